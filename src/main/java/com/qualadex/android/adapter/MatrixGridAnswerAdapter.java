/*
 * Lists a matrix grid flashcard's answers as rows of text. Callers pass a new list to
 * updateAnswers, which copies it into the adapter's own list and redraws every row. Each row's
 * view is the inflated layout itself, bound to one answer's text.
 */
package com.qualadex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.model.FlashcardAnswerAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of a matrix grid flashcard, one row each.
 */
public class MatrixGridAnswerAdapter extends RecyclerView.Adapter<MatrixGridAnswerAdapter.AnswerHolder> {

    @NonNull
    private final LayoutInflater mLayoutInflater;
    @NonNull
    private final List<FlashcardAnswerAsset> mAnswers = new ArrayList<>();

    public MatrixGridAnswerAdapter(@NonNull Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void updateAnswers(@NonNull List<FlashcardAnswerAsset> answers) {
        Debug.v("answers: %d", answers.size());
        // Copying instead of keeping the caller's list means later changes to that list do not
        // reach the adapter unnoticed.
        mAnswers.clear();
        mAnswers.addAll(answers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the layout's root to be a TextView; any other root fails here with a
        // ClassCastException.
        return new AnswerHolder((TextView) mLayoutInflater.inflate(R.layout.item_matrix_grid_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        holder.mAnswerView.setText(mAnswers.get(position).getAnswerText());
    }

    @Override
    public int getItemCount() {
        return mAnswers.size();
    }

    static class AnswerHolder extends RecyclerView.ViewHolder {

        @NonNull
        final TextView mAnswerView;

        AnswerHolder(@NonNull TextView answerView) {
            super(answerView);
            mAnswerView = answerView;
        }
    }
}
