/*
 * Shows one bound row per genre and passes a tapped row's genre, name and current position to the
 * listener. The whole list is replaced by setGenres, never edited in place.
 */
package com.gardevik.equalizer.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardevik.equalizer.databinding.ItemGenreBinding;
import com.gardevik.equalizer.model.Genre;
import com.gardevik.equalizer.ui.listeners.IGenreSelectedListener;

import java.util.List;

/**
 * The home screen's genre list: a row a genre, the selected one marked by its colour.
 */
public class GenreListAdapter extends RecyclerView.Adapter<GenreListAdapter.GenreViewHolder> {

    private List<Genre> mGenres;
    private IGenreSelectedListener mGenreSelectedListener;

    public GenreListAdapter(List<Genre> genres, IGenreSelectedListener genreSelectedListener) {
        mGenres = genres;
        mGenreSelectedListener = genreSelectedListener;
    }

    public void setGenres(List<Genre> genres) {
        // The adapter keeps the caller's list without copying it; notifyDataSetChanged rebinds
        // every row.
        mGenres = genres;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreViewHolder(ItemGenreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GenreViewHolder holder, int position) {
        final Genre genre = mGenres.get(position);
        holder.mBinding.setGenre(genre);
        // Applies the genre now rather than on the next frame, so a recycled row does not show the
        // previous genre briefly.
        holder.mBinding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not bound at bind time, because rows can move
                // after binding; HomeActivity uses it as an equalizer preset index for predefined
                // genres.
                mGenreSelectedListener.onGenreSelected(genre, genre.getGenreName(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return mGenres.size();
    }

    static class GenreViewHolder extends RecyclerView.ViewHolder {

        final ItemGenreBinding mBinding;

        GenreViewHolder(ItemGenreBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
