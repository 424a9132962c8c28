/*
 * Builds and shows a bar for a pinned chat message, turning an MMMessageItem into a CustomSnackbar
 * with text and, for some message types, a thumbnail or icon. showPinMessage picks a builder from
 * the item's messageType. Each builder falls back to buildDefault's generic label when the data it
 * needs is missing, and each ends in attachListeners, which forwards taps on the bar and on its
 * action to the OnPinActionListener given to setOnTopPinClickListener. The manager keeps the last
 * bar it stored and the item it was built from. buildText compares a refreshed item against that
 * stored item, while dismiss, showCurrent and clear act on the stored bar.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomFile;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.util.ImageFileUtil;
import com.belrozo.videobox.util.ImageThumbnailSpan;
import com.belrozo.videobox.util.MessageHtmlUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import us.zoom.androidlib.utils.ZmCollectionsUtils;
import us.zoom.androidlib.utils.ZmMimeTypeUtils;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.videomeetings.R;

public final class PinMessageBarManager {

    /**
     * Bar last stored by showPinMessage or setAndShow; dismiss and showCurrent act on it, and
     * clear drops the reference without dismissing it.
     */
    @Nullable
    public CustomSnackbar snackbar;

    /**
     * Item the stored bar was built from; buildText compares a refreshed item's guid and text with
     * it to decide whether a new bar is needed.
     */
    @Nullable
    public MMMessageItem currentItem;

    /**
     * Source of the string and color resources used by every builder.
     */
    @NonNull
    public Context context;

    /**
     * Receiver for taps; the click handlers read it when a tap happens rather than when the bar is
     * built.
     */
    @Nullable
    public OnPinActionListener listener;

    /**
     * onItemClick fires for a tap on the bar's root view and onItemClose for a tap on its action
     * view, each with the item the bar was built for.
     */
    public interface OnPinActionListener {
        void onItemClick(MMMessageItem mMMessageItem);

        void onItemClose(MMMessageItem mMMessageItem);
    }

    public PinMessageBarManager(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Used by the anonymous click handlers in attachListeners; it returns the field as it is at
     * tap time, so a listener set or cleared later still takes effect.
     */
    public static OnPinActionListener getListener(PinMessageBarManager manager) {
        return manager.listener;
    }

    /**
     * Generic pin label carrying no item data; the other builders return this whenever the data
     * they need is absent, so a bar is still produced.
     */
    @Nullable
    private CustomSnackbar buildDefault(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        CharSequence defaultText = this.context.getString(R.string.zm_lbl_default_pin_message_196619);
        return attachListeners(CustomSnackbar.make(viewGroup, defaultText, -2), mMMessageItem);
    }

    /**
     * Label for call records. A null message gives the default bar even for types whose text is
     * replaced by a fixed label below. Types 40 and 43 and 21 to 23 get their own resource
     * strings, and any other type routed here, such as 44 from showPinMessage, keeps the message
     * text.
     */
    @Nullable
    private CustomSnackbar buildCall(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        if (mMMessageItem.message == null) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        CharSequence callText = mMMessageItem.message;
        int messageType = mMMessageItem.messageType;
        if (messageType != 40) {
            if (messageType != 43) {
                switch (messageType) {
                    case 21:
                        callText = this.context.getString(R.string.zm_mm_miss_call);
                        break;
                    case 22:
                        callText = this.context.getString(R.string.zm_mm_accepted_call_35364);
                        break;
                    case 23:
                        callText = this.context.getString(R.string.zm_mm_declined_call);
                        break;
                    default:
                        break;
                }
            } else {
                callText = this.context.getString(R.string.zm_mm_cancel_call_46218);
            }
        } else {
            callText = this.context.getString(R.string.zm_mm_unknow_call_35364);
        }
        return attachListeners(CustomSnackbar.make(viewGroup, callText, -2), mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildUnableShow(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        return attachListeners(CustomSnackbar.make(viewGroup, this.context.getString(R.string.zm_lbl_thread_unable_show_88133), -2), mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildDeleted(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        return attachListeners(CustomSnackbar.make(viewGroup, this.context.getString(R.string.zm_lbl_thread_deleted_88133), -2), mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildFileTransferDisabled(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        if (ZmStringUtils.isEmptyOrNull(mMMessageItem.fileTransferDisabledName)) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        return attachListeners(CustomSnackbar.make(viewGroup, this.context.getString(R.string.zm_msg_file_transfer_disabled_86061, mMMessageItem.fileTransferDisabledName), -2), mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildHtml(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        String firstLine;
        // Each lookup must succeed in turn: file info, messenger, session, stored message and a
        // non-empty local file path; a failure at any step gives the default bar, and the path is
        // checked before parsing is attempted.
        ZoomMessage.FileInfo fileInfo = mMMessageItem.getFileInfo(0L);
        if (fileInfo == null) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        ZoomChatSession session = zoomMessenger.getSessionById(mMMessageItem.sessionId);
        if (session == null) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        ZoomMessage messageById = session.getMessageById(mMMessageItem.messageId);
        if (messageById == null || TextUtils.isEmpty(messageById.getLocalFilePath(0L))) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        MessageHtmlUtil.HtmlTextResult htmlTextResult = MessageHtmlUtil.parseHtmlFile(messageById, "html", 5);
        if (htmlTextResult == null) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        // Only the first parsed line is shown, marked with an ellipsis when more follow: lines
        // ["a", "b"] give "a...", a single line gives "a", and no lines give an empty string.
        List lines = htmlTextResult.getLines();
        if (lines != null && lines.size() > 0) {
            firstLine = ((CharSequence) lines.get(0)).toString();
            if (lines.size() > 1) {
                firstLine = firstLine + "...";
            }
        } else {
            firstLine = "";
        }
        String fileTitle = fileInfo.name;
        if (!TextUtils.isEmpty(fileTitle)) {
            // Show the file name without its extension
            String[] split = fileTitle.split("\\.");
            // For "notes.v2.html" the split yields three parts and the title is "notes", so
            // everything after the first dot is dropped.
            if (split.length > 0) {
                fileTitle = split[0];
            }
        } else {
            fileTitle = "";
        }
        // The main text is empty; the title and first line are passed to the code-snippet layout
        // instead.
        return attachListeners(CustomSnackbar.make(viewGroup, "", -2).setCodeSnippet(fileTitle, firstLine), mMMessageItem);
    }

    /**
     * Gives the same result as buildText, including the null result for a repeated refresh.
     */
    @Nullable
    private CustomSnackbar buildTextMessage(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        return buildText(viewGroup, mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildFile(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        // Only the file info at index 0 is used; the icon is chosen from the file name's mime
        // type.
        ZoomMessage.FileInfo fileInfo = mMMessageItem.getFileInfo(0L);
        if (fileInfo == null) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        String name = fileInfo.name;
        return attachListeners(CustomSnackbar.make(viewGroup, name, -2).setMessageImageRes(ZmMimeTypeUtils.getIconForFile(name)).clearMessageImage(), mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildIntegrationFile(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        // Without integration info the default bar is used; otherwise the integration file name
        // supplies both the text and the mime-type icon.
        IMProtos.FileIntegrationInfo fileIntegrationInfo = mMMessageItem.fileIntegrationInfo;
        if (fileIntegrationInfo == null) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        String fileName = fileIntegrationInfo.getFileName();
        return attachListeners(CustomSnackbar.make(viewGroup, fileName, -2).setMessageImageRes(ZmMimeTypeUtils.getIconForFile(fileName)).clearMessageImage(), mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildImage(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        // Needs both a preview path and a file name. The thumbnail source is tried in order:
        // preview path, then local file path, then a mime-type icon from the file name when
        // neither is a valid image.
        if (mMMessageItem.picturePreviewPath == null || ZmStringUtils.isEmptyOrNull(mMMessageItem.fileName)) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        CustomSnackbar customSnackbar = CustomSnackbar.make(viewGroup, mMMessageItem.fileName, -2);
        if (ImageFileUtil.isValidImage(mMMessageItem.picturePreviewPath)) {
            customSnackbar.setMessageImageDrawable(new ImageThumbnailSpan(mMMessageItem.picturePreviewPath));
        } else if (ImageFileUtil.isValidImage(mMMessageItem.localFilePath)) {
            customSnackbar.setMessageImageDrawable(new ImageThumbnailSpan(mMMessageItem.localFilePath));
        } else {
            customSnackbar.setMessageImageRes(ZmMimeTypeUtils.getIconForFile(mMMessageItem.fileName)).clearMessageImage();
        }
        return attachListeners(customSnackbar, mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildMultiFiles(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        MMFileContentMgr fileContentMgr = PTApp.getInstance().getZoomFileContentMgr();
        // No content manager or no file ids means nothing to describe, so the default bar is used.
        if (fileContentMgr == null || ZmCollectionsUtils.isCollectionEmpty(mMMessageItem.fileIds)) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        String previewPath = null;
        String otherFileName = null;
        String imageFileName = null;
        String imageLocalPath = null;
        // Remember the first image and the first non-image file
        for (ZoomMessage.FileID fileID : mMMessageItem.fileIds) {
            ZoomFile fileWithWebFileID = fileContentMgr.getFileWithWebFileID(fileID.fileWebID);
            if (fileWithWebFileID != null) {
                int fileType = fileWithWebFileID.getFileType();
                // File types 5, 1 and 4 take the preview branch; any other type can only supply
                // otherFileName. Ids whose file is not found are skipped. An image with an empty
                // preview path leaves previewPath empty, so a later image can still fill all three
                // image fields.
                if (!(fileType == 5 || fileType == 1 || fileType == 4)) {
                    if (ZmStringUtils.isEmptyOrNull(otherFileName)) {
                        otherFileName = fileWithWebFileID.getFileName();
                    }
                } else if (ZmStringUtils.isEmptyOrNull(previewPath)) {
                    previewPath = fileWithWebFileID.getPicturePreviewPath();
                    imageLocalPath = fileWithWebFileID.getLocalPath();
                    imageFileName = fileWithWebFileID.getFileName();
                }
            }
        }
        // With message text, the text is shown with the first image's thumbnail or, if there is no
        // image, with the other file's icon. Without text, the "and others" label names the first
        // non-image file if there is one, else the first image. Example: a pdf then a png with no
        // text give the label with the pdf's name and the pdf icon.
        CharSequence message = mMMessageItem.message;
        boolean hasMessage = message != null && message.length() != 0;
        boolean hasImage = !ZmStringUtils.isEmptyOrNull(previewPath);
        boolean hasOtherFile = !ZmStringUtils.isEmptyOrNull(otherFileName);
        CustomSnackbar customSnackbar;
        if (hasMessage) {
            if (hasImage) {
                customSnackbar = CustomSnackbar.make(viewGroup, mMMessageItem.message, -2);
                // Same thumbnail order as buildImage: preview path, then local path, then a
                // mime-type icon.
                if (ImageFileUtil.isValidImage(previewPath)) {
                    customSnackbar.setMessageImageDrawable(new ImageThumbnailSpan(previewPath));
                } else if (ImageFileUtil.isValidImage(imageLocalPath)) {
                    customSnackbar.setMessageImageDrawable(new ImageThumbnailSpan(imageLocalPath));
                } else {
                    customSnackbar.setMessageImageRes(ZmMimeTypeUtils.getIconForFile(imageFileName)).clearMessageImage();
                }
            } else {
                customSnackbar = CustomSnackbar.make(viewGroup, mMMessageItem.message, -2).setMessageImageRes(ZmMimeTypeUtils.getIconForFile(otherFileName)).clearMessageImage();
            }
        } else if (hasOtherFile) {
            customSnackbar = CustomSnackbar.make(viewGroup, this.context.getString(R.string.zm_mm_lbl_and_others_137127, otherFileName), -2).setMessageImageRes(ZmMimeTypeUtils.getIconForFile(otherFileName)).clearMessageImage();
        } else {
            customSnackbar = CustomSnackbar.make(viewGroup, this.context.getString(R.string.zm_mm_lbl_and_others_137127, imageFileName), -2);
            if (ImageFileUtil.isValidImage(previewPath)) {
                customSnackbar.setMessageImageDrawable(new ImageThumbnailSpan(previewPath));
            } else if (ImageFileUtil.isValidImage(imageLocalPath)) {
                customSnackbar.setMessageImageDrawable(new ImageThumbnailSpan(imageLocalPath));
            } else {
                customSnackbar.setMessageImageRes(ZmMimeTypeUtils.getIconForFile(imageFileName)).clearMessageImage();
            }
        }
        return attachListeners(customSnackbar, mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildVoice(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        // A zero length gives the default bar instead of a "0:00" label.
        if (mMMessageItem.voiceLengthSeconds != 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("m:ss", Locale.getDefault());
            // The value is a duration, so it must not be shifted by the local time zone
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Seconds become milliseconds since the epoch and are formatted as minutes and
            // seconds; for example, 75 seconds become a Date 75000 ms after the epoch and format
            // as "1:15".
            String voiceLength = dateFormat.format(new Date(mMMessageItem.voiceLengthSeconds * 1000L));
            return attachListeners(CustomSnackbar.make(viewGroup, this.context.getString(R.string.zm_lbl_pin_message_voice_length_207988, voiceLength), -2).setMessageImageRes(R.drawable.zm_chatfrom_voice).setMessageImagePadding(), mMMessageItem);
        }
        return buildDefault(viewGroup, mMMessageItem);
    }

    @Nullable
    private CustomSnackbar buildText(@NonNull ViewGroup viewGroup, @NonNull MMMessageItem mMMessageItem) {
        // Needs both message text and a guid; the guid is also the key for the repeat check below.
        if (mMMessageItem.message == null || ZmStringUtils.isEmptyOrNull(mMMessageItem.messageGuid)) {
            return buildDefault(viewGroup, mMMessageItem);
        }
        // Nothing to show again if the same message is already pinned
        if (mMMessageItem.isRefresh && this.currentItem != null && mMMessageItem.messageGuid.equals(this.currentItem.messageGuid) && mMMessageItem.message.equals(this.currentItem.message)) {
            // The null result tells showPinMessage there is nothing to change, so the bar already
            // shown is neither rebuilt nor shown again.
            return null;
        }
        SpannableString spannableString = new SpannableString(mMMessageItem.message);
        // The color span covers the whole text, from index 0 to its length.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.zm_v2_txt_primary)), 0, mMMessageItem.message.length(), 33);
        return attachListeners(CustomSnackbar.make(viewGroup, spannableString, -2), mMMessageItem);
    }

    @Nullable
    private CustomSnackbar attachListeners(CustomSnackbar customSnackbar, @NonNull final MMMessageItem mMMessageItem) {
        return customSnackbar.setRootClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (getListener(PinMessageBarManager.this) != null) {
                    getListener(PinMessageBarManager.this).onItemClick(mMMessageItem);
                }
            }
        }).setActionListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (getListener(PinMessageBarManager.this) != null) {
                    getListener(PinMessageBarManager.this).onItemClose(mMMessageItem);
                }
            }
        });
    }

    /**
     * Because the handlers read the field on each tap, replacing or clearing the listener also
     * changes how bars already built respond.
     */
    public final void setOnTopPinClickListener(@Nullable OnPinActionListener onPinActionListener) {
        this.listener = onPinActionListener;
    }

    /**
     * Does nothing for a null item. Most type codes come in pairs that share a builder. Codes
     * without a case go to the inner switch, where 21 to 23 reach buildCall and all others the
     * default bar.
     */
    public final void showPinMessage(@Nullable ViewGroup viewGroup, @Nullable MMMessageItem mMMessageItem) {
        if (mMMessageItem != null) {
            CustomSnackbar customSnackbar;
            switch (mMMessageItem.messageType) {
                case 0:
                case 1:
                    customSnackbar = buildText(viewGroup, mMMessageItem);
                    break;
                case 2:
                case 3:
                    customSnackbar = buildVoice(viewGroup, mMMessageItem);
                    break;
                case 4:
                case 5:
                    customSnackbar = buildImage(viewGroup, mMMessageItem);
                    break;
                case 10:
                case 11:
                    customSnackbar = buildFile(viewGroup, mMMessageItem);
                    break;
                case 27:
                case 28:
                    customSnackbar = buildImage(viewGroup, mMMessageItem);
                    break;
                case 34:
                case 35:
                    customSnackbar = buildText(viewGroup, mMMessageItem);
                    break;
                case 37:
                case 38:
                    customSnackbar = buildHtml(viewGroup, mMMessageItem);
                    break;
                case 40:
                    customSnackbar = buildCall(viewGroup, mMMessageItem);
                    break;
                case 43:
                case 44:
                    customSnackbar = buildCall(viewGroup, mMMessageItem);
                    break;
                case 45:
                case 46:
                    customSnackbar = buildIntegrationFile(viewGroup, mMMessageItem);
                    break;
                case 48:
                    customSnackbar = buildDeleted(viewGroup, mMMessageItem);
                    break;
                case 50:
                    customSnackbar = buildUnableShow(viewGroup, mMMessageItem);
                    break;
                case 52:
                    customSnackbar = buildFileTransferDisabled(viewGroup, mMMessageItem);
                    break;
                case 56:
                case 57:
                    customSnackbar = buildVoice(viewGroup, mMMessageItem);
                    break;
                case 59:
                case 60:
                    customSnackbar = buildMultiFiles(viewGroup, mMMessageItem);
                    break;
                default:
                    switch (mMMessageItem.messageType) {
                        case 21:
                        case 22:
                        case 23:
                            customSnackbar = buildCall(viewGroup, mMMessageItem);
                            break;
                        default:
                            customSnackbar = buildDefault(viewGroup, mMMessageItem);
                            break;
                    }
            }
            // Only a non-null bar replaces snackbar and currentItem and is shown; a null result
            // from buildText keeps the previous bar and item. The previous bar is not dismissed
            // here before the new one is stored.
            if (customSnackbar != null) {
                this.snackbar = customSnackbar;
                this.currentItem = mMMessageItem;
                if (this.snackbar != null) {
                    this.snackbar.show();
                }
            }
        }
    }

    /**
     * Hides the bar but keeps snackbar and currentItem, so showCurrent can show it again and
     * buildText still compares against the item.
     */
    public final void dismiss() {
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }
    }

    /**
     * Shows the stored bar again without rebuilding it; does nothing when none is stored.
     */
    private void showCurrent() {
        if (this.snackbar != null) {
            this.snackbar.show();
        }
    }

    /**
     * Stores the bar and its item together, then shows the bar if it is non-null; with a null bar
     * the fields are still overwritten.
     */
    private void setAndShow(CustomSnackbar customSnackbar, MMMessageItem mMMessageItem) {
        this.snackbar = customSnackbar;
        this.currentItem = mMMessageItem;
        if (this.snackbar != null) {
            this.snackbar.show();
        }
    }

    /**
     * Drops both references without dismissing the bar. Afterwards buildText has no item to
     * compare against, so a refresh of the same message builds a new bar.
     */
    public final void clear() {
        this.snackbar = null;
        this.currentItem = null;
    }
}
