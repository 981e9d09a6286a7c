package com.qualadex.android.activity;

/**
 * The account screen: sign-in, or the profile when opened with user action 106.
 */
public class UserAccountActivity extends ViewActivity {
}
