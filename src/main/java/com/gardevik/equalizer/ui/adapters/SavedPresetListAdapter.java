/*
 * Shows one row per genre for the saved presets screen with plain view lookups rather than a
 * binding. Each row gets the name, a colour for the selected state, and a delete control. Taps on
 * a row and on its delete control go to the listener with the genre and its current position.
 */
package com.gardevik.equalizer.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.helpers.DataBinding;
import com.gardevik.equalizer.model.Genre;
import com.gardevik.equalizer.ui.listeners.ISavedPresetListener;

import java.util.List;

/**
 * The saved presets screen's list: a row a genre, the selected one marked by its colour, and a
 * delete control on each preset that the user saved.
 */
public class SavedPresetListAdapter extends RecyclerView.Adapter<SavedPresetListAdapter.PresetViewHolder> {

    private List<Genre> mGenres;
    private ISavedPresetListener mSavedPresetListener;

    public SavedPresetListAdapter(List<Genre> genres, ISavedPresetListener savedPresetListener) {
        mGenres = genres;
        mSavedPresetListener = savedPresetListener;
    }

    public void setGenres(List<Genre> genres) {
        mGenres = genres;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PresetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated directly and its views are found by id in the holder.
        return new PresetViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_saved_preset, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PresetViewHolder holder, int position) {
        final Genre genre = mGenres.get(position);
        holder.tvName.setText(genre.getGenreName());
        // Reuses the binding helper, so the colours match the home screen's list.
        DataBinding.setGenreTextColor(holder.tvName, genre.isSelected());
        // Predefined genres hide the delete control, so only presets the user saved can be
        // deleted.
        holder.btnDelete.setVisibility(genre.isPredefined() ? View.GONE : View.VISIBLE);
        // Listeners are set on every bind, replacing those of a recycled row's previous genre.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSavedPresetListener.onPresetClick(genre, holder.getAdapterPosition());
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The genre captured at bind time is the one reported, with the row's position as
                // it is at tap time.
                mSavedPresetListener.onDeletePresetClick(genre, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGenres.size();
    }

    static class PresetViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;
        final Button btnDelete;

        PresetViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.textview_savedPreset_name);
            btnDelete = itemView.findViewById(R.id.button_savedPreset_delete);
        }
    }
}
