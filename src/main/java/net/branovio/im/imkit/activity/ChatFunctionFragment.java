/*
 * Shows the photo and picture buttons, each hidden when the host's UICustomization asks, and
 * starts the camera or the content picker for a result. onActivityResult then passes a file path
 * to the host's sendFileMessage: the camera writes straight into a temp file in the external
 * cache, while a picked URI is first copied into the internal cache. The host activity must be a
 * ZTChatActivity, since both paths cast to it.
 */
package net.branovio.im.imkit.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.UICustomization;

/**
 * The chat's function panel: take a photo, or pick a picture; what is taken or picked is sent as
 * a picture message.
 */
public class ChatFunctionFragment extends Fragment {
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_PICTURE = 2;
    /**
     * The temp file the camera is told to write to; set on each photo tap and read back when
     * TAKE_PHOTO returns.
     */
    private File photo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_function, container, false);
        View photograph = view.findViewById(R.id.photograph);
        View pickPicture = view.findViewById(R.id.pick_picture);
        UICustomization options = ((ZTChatActivity) getActivity()).getUIOptions();
        // Null options leave both buttons as the layout declares them.
        if (options != null) {
            photograph.setVisibility(options.hidePhotographButton ? View.GONE : View.VISIBLE);
            pickPicture.setVisibility(options.hideSendPictureButton ? View.GONE : View.VISIBLE);
        }
        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A fresh temp file per tap; if it can't be created, a toast shows and the
                    // camera is not started.
                    photo = File.createTempFile("photo_", ".jpg", getContext().getExternalCacheDir());
                } catch (IOException e) {
                    Toast.makeText(getContext(), "无法保存照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                startActivityForResult(intent, TAKE_PHOTO);
            }
        });
        pickPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results send nothing, for both request codes.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == TAKE_PHOTO && photo != null) {
            ((ZTChatActivity) getActivity()).sendFileMessage(photo.getPath());
        } else if (requestCode == PICK_PICTURE && data != null && data.getData() != null) {
            // sendFileMessage takes a path, so the picked URI's bytes are copied into a cache file
            // first; a read failure shows a toast instead.
            try {
                ((ZTChatActivity) getActivity()).sendFileMessage(copyToCache(data.getData()).getPath());
            } catch (IOException e) {
                Toast.makeText(getContext(), "无法读取图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The picked picture, copied to a file the upload can read. */
    private File copyToCache(Uri uri) throws IOException {
        File file = File.createTempFile("picture_", ".jpg", getContext().getCacheDir());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8192-byte chunks until read returns 0 or less, end of stream being -1.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        }
        return file;
    }
}
