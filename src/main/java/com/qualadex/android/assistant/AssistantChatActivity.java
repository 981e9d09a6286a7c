/*
 * Screen that adds only callback logging and a toolbar title to what it inherits from
 * ViewActivity.
 */
package com.qualadex.android.assistant;

import android.os.Bundle;

import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.activity.ViewActivity;

import org.jetbrains.annotations.Nullable;

public final class AssistantChatActivity extends ViewActivity {

    // Overridden ----------------------------------------------------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.v();
    }

    @Override
    public void onResume() {
        super.onResume();
        Debug.v();
        // Runs on every resume rather than once in onCreate, so the title is set again each time
        // the screen returns to the foreground.
        setToolbarTitle(getString(R.string.assistant));
    }

}
