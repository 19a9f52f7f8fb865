/*
 * Shows a dialog where the user names a preset and either saves it as new or updates an existing
 * one. The dropdown icon opens a second single-choice list built from the presets passed to
 * setPresets. Picking index 0 clears and unlocks the name field; picking any other entry fills in
 * that preset's name and locks the field. Save reads the field and calls back through
 * PresetDialogListener: onNewPresetSave when the picked index is 0, onPresetUpdate otherwise.
 * Callers must set both the listener and the preset list before the user taps Save or the
 * dropdown.
 */
package com.gardevik.equalizer.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.model.Genre;

import java.util.List;

/**
 * Dialog to save user custom preset
 */
public class PresetDialog extends DialogFragment {

    /**
     * Receives the Save result; it is called before the dialog dismisses itself.
     */
    private PresetDialogListener mPresetDialogListener;
    private EditText etNameController;
    private MaterialButton btnSave, btnCancel;
    private ImageView ivDropDown;
    /**
     * Entries for the picker; index 0 is treated as the editable custom entry.
     */
    private List<Genre> mPresets;
    /**
     * Rebuilt from scratch on every dropdown tap, so changes to mPresets show up the next time the
     * picker opens.
     */
    AlertDialog.Builder presetListDialog = null;
    /**
     * Empty while the custom entry is chosen; otherwise it holds the picked preset's name.
     */
    private String mPresetName = "";
    /**
     * Item shown as checked when the picker reopens, so the user sees their last choice.
     */
    private int presetListDialogLastSelected = 0;
    /**
     * Decides between save and update; both fields start at 0, so Save without opening the picker
     * creates a new preset.
     */
    private int selectedPosition = 0;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent because the AlertDialog attaches it to its own
        // window.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        //set view
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_preset, null);
        alertDialogBuilder.setView(view);

        //set views
        etNameController = view.findViewById(R.id.edittext_dialogPreset_presetName);
        btnSave = view.findViewById(R.id.materialButton_dialogPreset_save);
        btnCancel = view.findViewById(R.id.materilButton_dialogPreset_cancel);
        ivDropDown = view.findViewById(R.id.imageView_dialogPreset_dopDown);

        //set listener
        initListener();

        // Listeners are attached before create() so the buttons work as soon as the dialog shows.
        return alertDialogBuilder.create();
    }

    /**
     * DialogFragment calls onCreateDialog before this method, so getDialog() already returns the
     * AlertDialog built above.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //transparent background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //get name
                mPresetName = etNameController.getText().toString();

                //check name empty or not
                if (mPresetName.isEmpty()) {
                    // The dialog stays open so the user can type a name; a name made only of
                    // spaces is not empty and passes this check.
                    Toast.makeText(getActivity(), getString(R.string.toast_error_msg_preset_name), Toast.LENGTH_SHORT).show();
                    return;
                }

                //check if custom preset (save) or saved preset (update)
                if (selectedPosition == 0) {
                    //new preset save
                    mPresetDialogListener.onNewPresetSave(mPresetName);
                } else {
                    //update preset
                    mPresetDialogListener.onPresetUpdate(mPresetName);
                }
                // Reached only after the listener has been told about the save or update.
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ivDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the preset picker on top of this dialog.
                initSelectPresetDialog();
            }
        });
    }

    /**
     * Both callbacks receive the name field's text; which one fires depends on the index last
     * picked.
     */
    public interface PresetDialogListener {
        void onNewPresetSave(String mPresetName);

        void onPresetUpdate(String mPresetName);
    }

    public void setPresetDialogListener(PresetDialogListener mPresetDialogListener) {
        this.mPresetDialogListener = mPresetDialogListener;
    }

    /**
     * Must be set before the dropdown is tapped, since the picker reads its size and names.
     */
    public void setPresets(List<Genre> mPresets) {
        this.mPresets = mPresets;
    }

    /**
     * Copies the preset names into an array and shows them as a single-choice list, with the last
     * pick checked.
     */
    private void initSelectPresetDialog() {

        //genre names
        String[] genreNames = new String[mPresets.size()];

        //copy preset names to string
        for (int i = 0; i < mPresets.size(); i++) {
            genreNames[i] = mPresets.get(i).getGenreName();
        }

        //dialog
        presetListDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        presetListDialog.setTitle(getString(R.string.preset_list_dialog_title));
        presetListDialog.setSingleChoiceItems(genreNames, presetListDialogLastSelected,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int selectedPosition) {

                        // The parameter shadows the field, hence PresetDialog.this. For example,
                        // picking index 2 sets both fields to 2, fills and locks the name field,
                        // and a later Save calls onPresetUpdate.
                        presetListDialogLastSelected = PresetDialog.this.selectedPosition = selectedPosition;

                        //get genre
                        Genre genre = mPresets.get(selectedPosition);

                        //custom preset
                        if (selectedPosition == 0) {

                            mPresetName = "";
                            etNameController.setEnabled(true);
                        } else {
                            //predefined or user custom preset
                            mPresetName = genre.getGenreName();
                            etNameController.setEnabled(false);
                        }
                        etNameController.setText(mPresetName);
                        // Closes only the picker; the preset dialog stays open for Save or Cancel.
                        dialog.dismiss();
                    }
                });

        // Cancel leaves the previous selection and the name field unchanged.
        presetListDialog.setNegativeButton(getString(R.string.preset_dialog_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        presetListDialog.setCancelable(true);
        presetListDialog.show();
    }
}
