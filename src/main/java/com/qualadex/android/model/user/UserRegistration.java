/*
 * Holds the sign-up fields and turns them into a JSON body through toString.
 */
package com.qualadex.android.model.user;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A new account's registration request; its JSON is the request body.
 */
public class UserRegistration {

    @SerializedName("first_name")
    private final String firstName;
    private final String email;
    private final String password;

    public UserRegistration(String firstName, String email, String password) {
        this.firstName = firstName;
        this.email = email;
        this.password = password;
    }

    @NonNull
    @Override
    public String toString() {
        // A default Gson writes first_name, email and password, and leaves out any that are null.
        return new Gson().toJson(this);
    }
}
