package com.qualadex.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qualadex.android.Debug;
import com.qualadex.android.FragmentFactory;
import com.qualadex.android.R;
import com.qualadex.android.UserHelper;

/**
 * The root of the screens' layout. It holds the screen, the upgrade button below it and the
 * assistant button that BaseActivity floats over it.
 */
public class CustomBaseLayout extends FrameLayout {

    private static final String TAG_UPGRADE_FAB = "upgrade_fab";

    public CustomBaseLayout(@NonNull Context context) {
        super(context);
    }

    public CustomBaseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBaseLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the upgrade button to users who have not paid, and removes it for those who have. */
    public void checkUpgradeFAB(@NonNull Context context) {
        View upgradeButton = findViewWithTag(TAG_UPGRADE_FAB);
        boolean isPaidUser = UserHelper.isPaidUser(context);
        Debug.v("isPaidUser: %b, upgradeButton: %s", isPaidUser, upgradeButton);

        if (isPaidUser) {
            if (upgradeButton != null) {
                ((ViewGroup) upgradeButton.getParent()).removeView(upgradeButton);
                setScreenBottomMargin(0);
            }
            return;
        }
        if (upgradeButton != null) {
            return;
        }

        ExtendedFloatingActionButton button = new ExtendedFloatingActionButton(getContext());
        button.setTag(TAG_UPGRADE_FAB);
        button.setText(R.string.upgrade);
        button.setOnClickListener(v -> FragmentFactory.showUpgradeScreen(v.getContext()));

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelSize(R.dimen.fab_upgrade_height), Gravity.BOTTOM | Gravity.END);
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_16);
        params.setMargins(margin, margin, margin, margin);
        addView(button, params);
        // The screen ends above the button, so the button covers none of its controls (the bottom
        // navigation, the chat's Send button).
        setScreenBottomMargin(params.height + 2 * margin);
    }

    private void setScreenBottomMargin(int bottomMargin) {
        View screen = findViewById(R.id.coordinator_layout);
        Debug.v("bottomMargin: %d", bottomMargin);
        ((MarginLayoutParams) screen.getLayoutParams()).bottomMargin = bottomMargin;
        screen.requestLayout();
    }
}
