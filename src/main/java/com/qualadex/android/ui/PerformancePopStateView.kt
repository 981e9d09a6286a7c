/*
 * Shows a card with a row of readiness levels drawn as bars that grow taller from the first level
 * to the last. Each assignment to popReadinessLevelAssets rebuilds all rows. The first level that
 * carries a readiness state is treated as the current one: it fills the header, and every row is
 * shown at full opacity. When no level has a state, the header is hidden and the rows are dimmed,
 * with their names blurred. The init block only sets the card's own colors, corner radius,
 * elevation and stroke.
 */
package com.qualadex.android.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.qualadex.android.R
import com.qualadex.android.Utils
import com.qualadex.android.databinding.PerformancePopStateBinding
import com.qualadex.android.databinding.PopReadinessLvlBinding
import com.qualadex.android.model.PopReadinessLevelAsset
import kotlin.math.roundToInt

class PerformancePopStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: PerformancePopStateBinding = PerformancePopStateBinding.inflate(layoutInflater, this)

    private val minHeight: Int = context.resources.getDimensionPixelSize(R.dimen.performance_pop_level_height_min)
    private val maxHeight: Int = context.resources.getDimensionPixelSize(R.dimen.performance_pop_level_height_max)

    /**
     * Only assigning a new list triggers a rebuild; adding to or removing from the current list in
     * place leaves the rows unchanged.
     */
    var popReadinessLevelAssets: ArrayList<PopReadinessLevelAsset> = arrayListOf()
        set(value) {
            field = value
            updateReadinessLevels()
        }

    /**
     * Render effects exist only from Android 12 (API 31), so on older devices the names stay sharp
     * and only their reduced alpha marks them as inactive.
     */
    private fun blurView(view: View, enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            view.setRenderEffect(if (enabled) RenderEffect.createBlurEffect(5F, 5F, Shader.TileMode.CLAMP) else null)
        }
    }

    private fun updateReadinessLevels() {
        // Only the first level with a state sets the header, but later levels with a state still
        // get their own confidence text and tint in the loop below.
        val currentLevel = popReadinessLevelAssets.firstOrNull { it.popReadinessState != null }
        val popReadinessState = currentLevel?.popReadinessState

        binding.title.text = currentLevel?.name
        binding.nextUpdateDetails.text = context.getString(
            R.string.performance_pop_next_update_details,
            popReadinessState?.nextUpdateProgress,
            popReadinessState?.nextUpdateTotal
        )

        // The alpha and blur choices in the loop read this visibility, so it has to be set before
        // the rows are built.
        binding.headerGroup.visibility = if (popReadinessState == null) View.GONE else View.VISIBLE

        // Clearing first keeps repeated assignments from stacking new rows on top of the old ones.
        binding.levelsContainer.removeAllViews()

        // Spreads the height range evenly over the gaps between bars. For example, with heights 40
        // to 100 px and 4 levels, 60 / 3 = 20, so the bars are 40, 60, 80 and 100 px.
        val barHeightIncrement = ((maxHeight - minHeight) / (popReadinessLevelAssets.size - 1F)).roundToInt()
        val isNightMode = Utils.isNightModeActive(binding.levelsContainer.context)

        popReadinessLevelAssets.forEachIndexed { i, level ->
            val levelBinding = PopReadinessLvlBinding.inflate(layoutInflater, binding.levelsContainer, true)

            levelBinding.bar.apply {
                layoutParams.height = minHeight + (i * barHeightIncrement)
                alpha = if (binding.headerGroup.visibility == View.VISIBLE) {
                    1F
                } else if (isNightMode) {
                    0.4F
                } else 0.2F
            }

            levelBinding.name.apply {
                text = level.name

                alpha = if (binding.headerGroup.visibility == View.VISIBLE) {
                    1F
                } else if (isNightMode) {
                    0.35F
                } else 0.1F

                blurView(this, binding.headerGroup.visibility != View.VISIBLE)
            }

            // Levels without a state keep the confidence view and bar tint that the row layout
            // defines.
            if (level.popReadinessState != null) {
                levelBinding.confidence.apply {
                    text = this.context.getString(
                        R.string.performance_pop_confidence_percent,
                        level.popReadinessState!!.confidence
                    )

                    visibility = View.VISIBLE
                }

                // A null colorCodeHex gives color 0, which is fully transparent. A malformed
                // string makes Color.parseColor throw, and that is caught below.
                try {
                    levelBinding.bar.backgroundTintList =
                        ColorStateList.valueOf(level.colorCodeHex?.let { Color.parseColor(it) } ?: 0)
                } catch (exception: Exception) {
                    // An invalid color code leaves the default tint
                }
            }
        }
    }

    /**
     * This runs after the property initializers, so the binding is already inflated when the card
     * is styled.
     */
    init {
        setCardBackgroundColor(resources.getColor(R.color.day_night_background_primary, null))
        radius = resources.getDimension(R.dimen.corner_radius_12)
        elevation = resources.getDimension(R.dimen.elevation_xsmall)
        strokeColor = resources.getColor(R.color.day_night_border_secondary, null)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.stroke_width_small)
    }
}
