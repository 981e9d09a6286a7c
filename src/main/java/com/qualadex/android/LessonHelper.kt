package com.qualadex.android

import android.app.Activity
import com.qualadex.android.model.NavigationItemAsset

/**
 * Lessons and the questions they lead to.
 */
object LessonHelper {

    /** Hands the questions screen's item to navigation, to start answering at once. */
    @JvmStatic
    fun navigateToQuestionsImmediately(activity: Activity) {
        Debug.v()
        FragmentFactory.setFragment(activity, NavigationItemAsset().apply {
            name = activity.getString(R.string.questions)
            navigationDestination = "questions"
        })
    }
}
