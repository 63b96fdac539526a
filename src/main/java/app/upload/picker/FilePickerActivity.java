/*
 * Base activity that lets the user choose an attachment from the camera or the system content
 * picker, for subclasses that override onFileSelected. openCamera and openGallery first check
 * runtime permissions; if any is missing they only request it, so the action has to be started
 * again once access is granted. With permission they set awaitingResult and start an activity for
 * result; the camera route writes to a temporary JPEG that is shared through a FileProvider URI
 * kept in photoFile and photoUri. onConsentChanged chooses between the PDF picker and a
 * camera-or-gallery dialog.
 */
package app.upload.picker;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.quavitro.conversation.sdk.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import app.graphql.ConversationStrings;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilePickerActivity extends AppCompatActivity {

  /**
   * Request codes: 1 launches both picker variants and requests storage access for PDFs, 2
   * launches the camera and requests storage access for images, 3 requests camera access.
   */
  private static final int UPLOAD_SELECTION_DOCUMENT = 1;
  private static final int UPLOAD_SELECTION_CAMERA = 2;
  private static final int UPLOAD_SELECTION_PERMISSION_CAMERA = 3;

  /**
   * Set just before the camera launch so the capture target is known once the camera returns; null
   * if file creation failed.
   */
  public File photoFile;
  public Uri photoUri;
  /**
   * Set to true at every launch attempt that has permission, even when no camera app resolves or
   * the file cannot be created.
   */
  public boolean awaitingResult;

  public void onFileSelected(UploadFile uploadFile) { }

  /**
   * The timestamp uses Locale.US so its digits stay ASCII; createTempFile adds a unique part
   * between the prefix and the .jpg suffix.
   */
  public final File createImageFile() throws IOException {
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    String imageFileName = "JPEG_" + timeStamp + "_";
    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    return File.createTempFile(imageFileName, ".jpg" /* suffix */, storageDir /* directory */);
  }

  /**
   * Rewrites the nonstandard "image/jpg" to "image/jpeg"; a null type from the resolver is logged
   * with the URI and returned as null.
   */
  public final String getMimeType(Uri uri) {
    String mimeType = getContentResolver().getType(uri);

    if (mimeType != null) {
      Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
      String fixedMime = mimeType;
      Intrinsics.checkNotNullParameter(fixedMime, "mimeType");
      if ("image/jpg".contentEquals(fixedMime)) {
        mimeType = "image/jpeg";
      }
    } else {
      logError("The file mime type must not be null", uri);
      mimeType = null;
    }

    return mimeType;
  }

  public final void logError(String message, Uri uri) {
    Logger.log(
      Logger.Level.ERROR,
      message + " -> uri:" + uri
    );
  }

  public final void openCamera() {
    // Camera and external storage write access are both needed; if either is missing, both are
    // requested together with code 3.
    boolean cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    boolean storagePermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    boolean permissionGranted = cameraPermission && storagePermission;

    if (!permissionGranted) {
      androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, UPLOAD_SELECTION_PERMISSION_CAMERA);
    } else {
      awaitingResult = true;
      Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
        File photoFile = null;
        try {
          // On IOException the error is logged and photoFile stays null, so the camera is not
          // launched.
          photoFile = createImageFile();
        } catch (IOException ex) {
          Logger.log(Logger.Level.ERROR, "Error during file creation: " + ex.getMessage());
        }

        this.photoFile = photoFile;
        // Continue only if the File was successfully created
        if (photoFile != null) {
          Context applicationContext = getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
          // The authority is the app package name plus a fixed suffix and has to match a
          // FileProvider declared in the manifest, or getUriForFile throws.
          photoUri = androidx.core.content.FileProvider.getUriForFile(this, applicationContext.getPackageName() + ".com.quavitro.conversation.sdk", photoFile);
          List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);

          // Each app that can handle the capture intent gets read and write access to the URI so
          // it can write the photo there.
          for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
          }
          // EXTRA_OUTPUT makes the camera write the full-size image to photoUri.
          takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
          startActivityForResult(takePictureIntent, UPLOAD_SELECTION_CAMERA);
        }
      }
    }
  }

  public final void openGallery(boolean onlyPdf) {
    boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    // Permission request code: 1 for documents, 2 for images
    int requestCode = onlyPdf ? UPLOAD_SELECTION_DOCUMENT : UPLOAD_SELECTION_CAMERA;

    if (!permissionGranted) {
      androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    } else {
      awaitingResult = true;
      Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
      // Restricts the picker to content already on the device.
      galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
      galleryIntent.setType(onlyPdf ? "application/pdf" : "image/*");
      startActivityForResult(galleryIntent, UPLOAD_SELECTION_DOCUMENT);
    }
  }

  /**
   * Consent true opens the PDF picker; false shows a dialog whose positive button opens the camera
   * and whose negative button opens the image picker.
   */
  public final void onConsentChanged(boolean consent) {
    if (consent) {
      openGallery(consent);
    } else {
      new AlertDialog.Builder(this).setMessage(getString(ConversationStrings.quavitro_upload_popup_title))
        .setPositiveButton(
          getString(ConversationStrings.quavitro_upload_popup_camera),
          (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
              Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
              openCamera();
            }
          })
        )
        .setNegativeButton(
          getString(ConversationStrings.quavitro_upload_popup_gallery),
          (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
              Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
              openGallery(false);
            }
          })
        ).show();
    }
  }
}
