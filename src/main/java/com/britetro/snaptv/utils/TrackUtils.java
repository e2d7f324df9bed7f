package com.britetro.snaptv.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Track selection for the ExoPlayer screens: whether there is anything to choose, and the dialog to choose it. */
public final class TrackUtils {

    private TrackUtils() {
    }

    /** True when the player's current tracks give at least one video, audio or text renderer something to choose. */
    public static boolean hasTrackOptions(DefaultTrackSelector trackSelector) {
        // No selector, or no mapped tracks yet (before any media is prepared), means there is
        // nothing to offer.
        if (trackSelector == null) {
            return false;
        }
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return false;
        }
        for (int i = 0; i < info.getRendererCount(); i++) {
            if (isSelectableRenderer(info, i)) {
                return true;
            }
        }
        return false;
    }

    /** Same as {@link #hasTrackOptions}. */
    public static boolean hasSelectableTracks(DefaultTrackSelector trackSelector) {
        return hasTrackOptions(trackSelector);
    }

    /** A dialog with one track list per selectable renderer; OK applies the choice to the track selector. */
    public static DialogFragment buildTrackDialog(DefaultTrackSelector trackSelector,
                                                  DialogInterface.OnDismissListener onDismissListener) {
        TrackDialog dialog = new TrackDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    /** Same as {@link #buildTrackDialog}. */
    public static DialogFragment createDialog(DefaultTrackSelector trackSelector,
                                              DialogInterface.OnDismissListener onDismissListener) {
        return buildTrackDialog(trackSelector, onDismissListener);
    }

    private static boolean isSelectableRenderer(MappingTrackSelector.MappedTrackInfo info, int rendererIndex) {
        // A renderer with no track groups is never offered, whatever its type.
        if (info.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int type = info.getRendererType(rendererIndex);
        return type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT;
    }

    /**
     * trackSelector and onDismissListener are set only by buildTrackDialog. On a recreated dialog
     * they are null, so it shows empty and OK does nothing.
     */
    public static class TrackDialog extends DialogFragment {
        DefaultTrackSelector trackSelector;
        DialogInterface.OnDismissListener onDismissListener;
        /**
         * rendererIndices and views are parallel: entry k of each belongs to the same renderer.
         */
        private final List<Integer> rendererIndices = new ArrayList<>();
        private final List<TrackSelectionView> views = new ArrayList<>();

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LinearLayout content = new LinearLayout(requireContext());
            content.setOrientation(LinearLayout.VERTICAL);
            MappingTrackSelector.MappedTrackInfo info =
                    trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
            if (info != null) {
                DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
                for (int i = 0; i < info.getRendererCount(); i++) {
                    if (!isSelectableRenderer(info, i)) {
                        continue;
                    }
                    TrackGroupArray groups = info.getTrackGroups(i);
                    // An existing override for this renderer's groups is shown as pre-selected.
                    DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(i, groups);
                    TrackSelectionView view = new TrackSelectionView(requireContext());
                    view.init(info, i, parameters.getRendererDisabled(i),
                            override == null ? Collections.emptyList() : Collections.singletonList(override),
                            null, null);
                    content.addView(view);
                    rendererIndices.add(i);
                    views.add(view);
                }
            }
            return new AlertDialog.Builder(requireContext())
                    .setView(content)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> applySelection(info))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }

        private void applySelection(MappingTrackSelector.MappedTrackInfo info) {
            if (trackSelector == null || info == null) {
                return;
            }
            DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
            for (int k = 0; k < views.size(); k++) {
                int rendererIndex = rendererIndices.get(k);
                TrackSelectionView view = views.get(k);
                List<DefaultTrackSelector.SelectionOverride> overrides = view.getOverrides();
                // Overrides are cleared first, so a renderer left with no choice goes back to
                // default selection.
                builder.clearSelectionOverrides(rendererIndex)
                        .setRendererDisabled(rendererIndex, view.getIsDisabled());
                // Only the first override is applied.
                if (!overrides.isEmpty()) {
                    builder.setSelectionOverride(rendererIndex, info.getTrackGroups(rendererIndex), overrides.get(0));
                }
            }
            // A single setParameters call applies the choices for all renderers together.
            trackSelector.setParameters(builder);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Passes the dismiss on to the caller, whether it came from OK, Cancel or closing the
            // dialog.
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        }
    }
}
