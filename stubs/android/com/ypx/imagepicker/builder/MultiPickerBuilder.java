// Stand-in for ImagePicker (com.ypx)'s MultiPickerBuilder: the settings of a gallery pick with crop.
package com.ypx.imagepicker.builder;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The settings of one pick. crop() builds the request a system image picker would get (and, with
 * showCamera, the camera as a second choice), which {@link ImagePicker#launch} answers with the
 * picture in place; it cuts it as set and saves the result. The grid's column count and the
 * preview switch are settings of a picker UI that is not here; they are kept and not used.
 */
public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private final CropConfig cropConfig = new CropConfig();
    private final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);
    private final Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);
    private int columnCount;
    private boolean preview;
    private boolean showCamera;
    private boolean saveInDCIM;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    /** The types offered (all images when none is set). */
    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        mimeTypes.addAll(types);
        return this;
    }

    /** Types taken out of those offered. */
    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        filterMimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    /** Whether the camera is offered next to the gallery. */
    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Whether the cut image is saved to the shared DCIM folder rather than the app's cache. */
    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        this.saveInDCIM = saveInDCIM;
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        cropConfig.setCropRectMargin(margin);
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        cropConfig.setCropStyle(style);
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        cropConfig.setCropGapBackgroundColor(color);
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        cropConfig.setCropRatio(x, y);
        return this;
    }

    /** Opens the picker; the listener gets the cut image when the user picks one. */
    public void crop(Context context, OnImagePickCompleteListener listener) {
        Set<MimeType> offered = mimeTypes.isEmpty() ? MimeType.ofImage() : EnumSet.copyOf(mimeTypes);
        offered.removeAll(filterMimeTypes);
        List<String> types = new ArrayList<>();
        for (MimeType type : offered) {
            types.add(type.getMimeType());
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        Intent request = pick;
        if (showCamera) {
            request = Intent.createChooser(pick, null);
            request.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        // showCamera only changes the request, which launch ignores, so the camera is never
        // offered as a separate choice here; the library's picker shows a camera item in its grid.
        ImagePicker.launch(context, presenter, cropConfig, saveInDCIM, request, listener);
    }
}
