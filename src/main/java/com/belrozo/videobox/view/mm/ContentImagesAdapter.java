/*
 * Turns a session's shared files into rows for a pinned-section RecyclerView: month labels (type
 * 0), image thumbnails (type 1), a trailing history notice (type 3) and a footer (type 4). The
 * list `files` is the source data. Search results, manager updates, refreshes and removals change
 * only `files`. `onChanged` (or its private twin `rebuildItems`) rebuilds `items` from `files`,
 * and binding reads only `items`, so a rebuild must run after changing `files` before the rows
 * reflect it. File data comes from the `MMFileContentMgr` and `ZoomMessenger` obtained through
 * `PTApp.getInstance()`, and every lookup by web ID goes through `indexOfWebId`.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomFile;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.util.FileTypeUtil;
import com.belrozo.videobox.util.ImageFileUtil;
import com.belrozo.videobox.util.ImageThumbnailSpan;
import com.belrozo.videobox.utils.chat.ChatSessionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmCollectionsUtils;
import us.zoom.androidlib.utils.ZmLocaleUtils;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.utils.ZmTimeUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.androidlib.widget.ZMSquareImageView;
import us.zoom.androidlib.widget.pinnedsectionrecyclerview.BaseRecyclerViewAdapter;
import us.zoom.androidlib.widget.pinnedsectionrecyclerview.IPinnedSectionAdapter;
import us.zoom.videomeetings.R;

/**
 * The view type of a row is the code kept in the holder's `position` field. `getItemViewType` adds
 * only the footer code 4, and `isPinnedSection` pins rows of type 0.
 */
public final class ContentImagesAdapter extends BaseRecyclerViewAdapter implements IPinnedSectionAdapter {
    public static final String TAG = "MMContentImagesAdapter";

    /**
     * the files of this session
     */
    @NonNull
    public List<MMZoomFile> files = new ArrayList<>();

    /**
     * list items: month labels, files and the history notice.
     */
    @NonNull
    public List<MMFileHolder> items = new ArrayList<>();

    /**
     * Web IDs kept here are only cleared by `clearPending` or read through `getPendingIds`;
     * nothing in this class adds to them.
     */
    @NonNull
    public List<String> pendingIds = new ArrayList<>();

    /**
     * Used for resources, for creating the image and label views and for the history text; methods
     * that return an empty string when it is null treat a missing context as "no text".
     */
    @NonNull
    public Context context;


    /**
     * Passed to `getLastedShareTime` to choose which share time counts. When non-empty it also
     * forces a month label at every group start and makes search results sync their file info when
     * share actions are empty.
     */
    public String filterJid;

    /**
     * Read when adding files (2 admits only whiteboard files) and in `addSearchResults` (1
     * triggers an info sync for files without share actions).
     */
    public int contentType;

    /**
     * Whether the footer shows its progress.
     */
    public boolean loading;

    /**
     * Only stored; no method here reads it.
     */
    public boolean searchMode;

    /**
     * Filtering applies only when this is true and `timeFilter` is not -1.
     */
    public boolean timeFilterEnabled;

    /**
     * Share-time cutoff, -1 when unset. During a rebuild, files shared before it are skipped and
     * the history notice is appended.
     */
    public long timeFilter;

    /**
     * Label mode; with an empty `filterJid`, month labels are added only when this is 1.
     */
    public int groupMode;

    /**
     * Constructor
     *
     * @param context     Current context is used to get resources
     * @param contentType the content type; with 2 only whiteboard files are added
     */
    public ContentImagesAdapter(@NonNull Context context, int contentType) {
        // Loading, search mode and time filtering all start off, and -1 marks "no time filter";
        // the group mode starts from `ChatSessionUtil.getGroupMode()`.
        super(context);
        loading = false;
        searchMode = false;
        timeFilterEnabled = false;
        timeFilter = -1;
        this.context = context;
        groupMode = ChatSessionUtil.getGroupMode();
        this.contentType = contentType;
    }

    /**
     * Refreshes each listed file whose owner JID matches, by its web ID. The loop runs over a
     * snapshot, so the replacements `refreshFile` makes in `files` do not touch the list being
     * iterated.
     */
    private void refreshByOwnerJid(@NonNull String ownerJid) {
        if (TextUtils.isEmpty(ownerJid)) {
            return;
        }
        // get the files copy list
        List<MMZoomFile> mFiles = new ArrayList<MMZoomFile>(files);

        for (MMZoomFile file : mFiles) {
            if (file == null) {
                continue;
            }
            if (TextUtils.equals(file.getOwnerJid(), ownerJid)) {
                refreshFile(file.getWebID());
            }
        }
    }

    /**
     * Refreshes each snapshot entry whose web ID equals `fileId`. Because `refreshFile` replaces
     * only the first index found, duplicate IDs refresh that first entry again.
     */
    public void refreshFileByWebId(@NonNull String fileId) {
        if (TextUtils.isEmpty(fileId)) {
            return;
        }
        // get the files copy list
        List<MMZoomFile> mFiles = new ArrayList<MMZoomFile>(files);

        for (MMZoomFile file : mFiles) {
            if (file == null) {
                continue;
            }
            if (TextUtils.equals(file.getWebID(), fileId)) {
                refreshFile(file.getWebID());
            }
        }
    }

    public void setFilterJid(@Nullable String filterJid) {
        this.filterJid = filterJid;
    }

    /**
     * Linear scan returning the first matching index. It returns -1 for a null or empty ID and for
     * no match, which callers use as "not listed".
     */
    private int indexOfWebId(String fileWebId) {
        if (ZmStringUtils.isEmptyOrNull(fileWebId)) {
            return -1;
        }
        for (int i = 0; i < files.size(); ++i) {
            if (fileWebId.equals(files.get(i).getWebID())) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsWebId(String fileWebId) {
        return indexOfWebId(fileWebId) != -1;
    }

    /**
     * Returns -1 when no cutoff has been set.
     */
    private long getTimeFilter() {
        return timeFilter;
    }

    /**
     * Notifies right away so the footer's progress views are rebound with the new visibility.
     */
    private void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    private void enableTimeFilter() {
        timeFilterEnabled = true;
        notifyDataSetChanged();
    }

    /**
     * Calls the superclass notification directly, which is how `updatePreviewPath` notifies.
     */
    private void notifyAdapterChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * The footer is always the last adapter position, one past the last item; since `hasFooter`
     * returns false here, this never matches.
     */
    private boolean isFooterPosition(int position) {
        return hasFooter() && position == getItemCount() - 1;
    }

    /**
     * Type 3 is the history notice that `onChanged` appends after the file rows.
     */
    private boolean isRemoveHistoryItem(int position) {
        return getItemViewType(position) == 3;
    }

    public void setGroupMode(int groupMode) {
        this.groupMode = groupMode;
    }

    /**
     * Bounds are checked against `getItemCount`, so the footer position passes but `getItemAt`
     * then returns null. Label and history rows carry no file and also give null.
     */
    private MMZoomFile getFileAt(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        MMFileHolder item = getItemAt(position);
        if (item == null) {
            return null;
        }
        return item.file;
    }

    /**
     * Only the largest non-zero unit is shown: year 2, month 5 gives the two-year plural; year 0,
     * month 0, day 7 gives the seven-day plural. The counts are cast to int for plural selection.
     */
    private String formatTimeInterval(long year, long month, long day) {
        if (context == null) {
            return "";
        }
        // only accept day, month, year
        if (year != 0) {
            return context.getResources().
                    getQuantityString(R.plurals.zm_mm_msg_year_33479, (int) year, year);
        } else if (month != 0) {
            return context.getResources().
                    getQuantityString(R.plurals.zm_mm_msg_month_33479, (int) month, month);
        } else {
            // one day is shown as 24 hours
            if (day == 1) {
                // A single day is expressed as 24 hours, so day 1 picks the hour plural with
                // quantity 24.
                return context.getResources().
                        getQuantityString(R.plurals.zm_mm_msg_hour_33479, 24, 24);
            } else {
                return context.getResources().
                        getQuantityString(R.plurals.zm_mm_msg_day_33479, (int) day, day);
            }
        }
    }

    // message telling that history beyond the local storage interval was removed
    private String getRemoveHistoryMessage() {
        // Returns an empty string if the context, messenger or interval is missing; `onChanged`
        // builds the same text inline under the same conditions.
        if (context == null) {
            return "";
        }
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return "";
        }
        // The interval's year, month and day are passed to `formatTimeInterval`, which is the
        // duration that goes into the notice.
        IMProtos.LocalStorageTimeInterval interval = zoomMessenger.getLocalStorageTimeInterval();
        if (interval == null) {
            return "";
        }
        return context.getResources().
                getString(R.string.zm_mm_msg_remove_history_message2_33479, formatTimeInterval(
                        interval.getYear(), interval.getMonth(), interval.getDay()));
    }

    // rebuild the list items, grouped by month
    private void rebuildItems() {
        // Same algorithm as `onChanged`; see the comments there for the grouping trace.
        if (ZmCollectionsUtils.isListEmpty(files)) {
            items.clear();
            return;
        }
        items.clear();
        // `preTime` holds the share time of the last kept file, 0 before the first one. `preMonth`
        // holds the month of the first kept file and is never updated afterwards.
        long preTime = 0L;
        String preMonth = null;
        for (int i = 0; i < files.size(); i++) {
            MMZoomFile file = files.get(i);
            if (file == null) {
                continue;
            }
            // Null entries and, under an active filter, files shared before the cutoff add no rows
            // and do not advance `preTime`.
            long lastedShareTime = file.getLastedShareTime(filterJid);
            if (timeFilterEnabled && timeFilter != -1 && lastedShareTime < timeFilter) {
                continue;
            }
            if (preMonth == null) {
                preMonth = formatMonth(lastedShareTime);
            }
            // not new month title
            if (preTime != 0 && ZmTimeUtils.isInSameMonth(preTime, lastedShareTime)) {
                MMFileHolder holder = new MMFileHolder();
                holder.position = 1; // file type
                holder.file = file;
                items.add(holder);
            } else {
                // new group add a new label view to show time
                if (!ZmStringUtils.isEmptyOrNull(filterJid) ||
                        !preMonth.equals(formatMonth(lastedShareTime)) && groupMode == 1) {
                    MMFileHolder header = new MMFileHolder();
                    header.position = 0; // time label
                    header.path = formatMonth(lastedShareTime);
                    items.add(header);
                }

                MMFileHolder holder = new MMFileHolder();
                holder.position = 1; // file type
                holder.file = file;
                items.add(holder);
            }
            // Only kept files update `preTime`, so month continuity is judged against the previous
            // row that was shown.
            preTime = lastedShareTime;
        }

        // The notice is added only when at least one row was built, so an all-filtered list stays
        // empty.
        if (timeFilterEnabled && timeFilter != -1 && items.size() > 0) {
            MMFileHolder holder = new MMFileHolder();
            holder.position = 3; // history type
            // path: history message to show
            String path = "";
            if (context != null) {
                ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
                if (zoomMessenger != null) {
                    // get local storage time interval
                    IMProtos.LocalStorageTimeInterval interval = zoomMessenger.getLocalStorageTimeInterval();
                    if (interval != null) {
                        path = context.getResources().
                                getString(R.string.zm_mm_msg_remove_history_message2_33479, formatTimeInterval(
                                        interval.getYear(), interval.getMonth(), interval.getDay()));
                    }
                }
            }

            holder.path = path;
            items.add(holder);
        }
    }

    /**
     * Empty lists are left untouched; otherwise every pending ID is dropped.
     */
    private void clearPending() {
        if (ZmCollectionsUtils.isListEmpty(pendingIds)) {
            return;
        }
        pendingIds.clear();
    }

    private List<String> getPendingIds() {
        return pendingIds;
    }

    /**
     * Remove file by fileId
     */
    public void removeFileById(String fileId) {
        // The removed file returned by `removeFile` is discarded.
        removeFile(fileId);
    }

    /**
     * Removes only the first entry with this web ID and returns it, or null if none; `items` keeps
     * its rows until the next rebuild.
     */
    @Nullable
    public MMZoomFile removeFile(String fileId) {
        int index = indexOfWebId(fileId);
        if (index != -1) {
            return files.remove(index);
        }
        return null;
    }

    @Override
    public List<MMFileHolder> getData() {
        return items;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    /**
     * Returns null outside `0..items.size()-1`, which includes the footer position.
     */
    public MMFileHolder getItemAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty item list gives zero rows even when a footer exists, so a footer alone is never
        // shown.
        if (items.size() == 0) {
            return 0;
        }
        if (hasFooter()) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return 4;
        }
        // A missing holder is reported as type 0, a label.
        MMFileHolder holder = getItemAt(position);
        return holder == null ? 0 : holder.position;
    }

    @Override
    public boolean isPinnedSection(int position) {
        return getItemViewType(position) == 0;
    }

    /**
     * Every holder comes from `createHolder`, so the cast to `BaseViewHolder` holds for all view
     * types.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((BaseViewHolder) viewHolder, position);
    }

    private void bindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The branch uses the holder's own type, set when it was created by `createHolder`.
        int itemType = holder.getItemViewType();

        if (itemType == 4) {
            final View footer = holder.itemView;
            // `INVISIBLE` rather than `GONE`, so the footer keeps its height while hidden.
            int visibility = loading ? View.VISIBLE : View.INVISIBLE;
            footer.findViewById(R.id.progressBar).setVisibility(visibility);
            footer.findViewById(R.id.txtMsg).setVisibility(visibility);
            return;
        }

        // A null row (no item at this position) leaves the view bound as before, without listeners
        // being reset.
        MMFileHolder holderItem = getItemAt(position);
        if (holderItem == null) {
            return;
        }
        if (itemType == 1) {
            // normal file type
            MMZoomFile file = holderItem.file;
            if (file == null) {
                return;
            }
            // The downloaded preview image is tried first, then the local file, and the
            // placeholder is used when neither is a valid image.
            if (ImageFileUtil.isValidImage(file.getPicturePreviewPath())) {
                ImageThumbnailSpan span = new ImageThumbnailSpan(file.getPicturePreviewPath());
                // Before layout the view width is 0, so 40 dip converted with `dip2px` is used
                // instead. The area limit is the width squared because the view is square: a width
                // of 80 gives 6400.
                int width = holder.itemView.getWidth();
                if (width == 0) {
                    width = ZmUIUtils.dip2px(holder.itemView.getContext(), 40);
                }
                span.setMaxArea(width * width);
                ZMSquareImageView imageView = (ZMSquareImageView) holder.itemView;
                imageView.setImageDrawable(span);
            } else if (ImageFileUtil.isValidImage(file.getLocalPath())) {
                ImageThumbnailSpan span = new ImageThumbnailSpan(file.getLocalPath());
                int width = holder.itemView.getWidth();
                if (width == 0) {
                    width = ZmUIUtils.dip2px(holder.itemView.getContext(), 40);
                }
                span.setMaxArea(width * width);
                ZMSquareImageView imageView = (ZMSquareImageView) holder.itemView;
                imageView.setImageDrawable(span);
            } else {
                // Without this placeholder, a recycled view would keep the previous file's
                // thumbnail.
                ZMSquareImageView imageView = (ZMSquareImageView) holder.itemView;
                imageView.setImageResource(R.drawable.zm_image_placeholder);
            }
        } else if (itemType == 3) {
            // history message type
            ((MMMessageRemoveHistory) holder.itemView).setMessage(holderItem.path);
        } else {
            // time label
            ((TextView) holder.itemView.findViewById(R.id.txtHeaderLabel)).setText(holderItem.path);
        }

        // The listeners read `getAdapterPosition` when clicked rather than the bind-time
        // `position`, so they report the row's current place. They do nothing, or return false for
        // a long click, when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(holder.itemView,
                            holder.getAdapterPosition());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    return mListener.onItemLongClick(holder.itemView,
                            holder.getAdapterPosition());
                }
                return false;
            }
        });
    }

    @Override
    public void onChanged() {
        // With no files the items are cleared and nothing else is built; clearAll is what empties
        // both lists.
        if (ZmCollectionsUtils.isListEmpty(files)) {
            items.clear();
            return;
        }
        // Trace with an empty `filterJid` and `groupMode` 1 for files shared in months A, A, B.
        // The first file has `preTime` 0 and matches `preMonth`, so it gets no label. The second
        // is in the same month and is added plainly. The third differs from `preMonth`, so a "B"
        // label is added before it. With a non-empty `filterJid`, a label precedes the first file
        // and every month change.
        items.clear();
        long preTime = 0L;
        String preMonth = null;
        for (int i = 0; i < files.size(); i++) {
            MMZoomFile file = files.get(i);
            if (file == null) {
                continue;
            }
            // Files shared earlier than the cutoff are dropped from the rows only; `files` itself
            // is not changed here.
            long lastedShareTime = file.getLastedShareTime(filterJid);
            if (timeFilterEnabled && timeFilter != -1 && lastedShareTime < timeFilter) {
                continue;
            }
            if (preMonth == null) {
                preMonth = formatMonth(lastedShareTime);
            }
            // not new month title
            if (preTime != 0 && ZmTimeUtils.isInSameMonth(preTime, lastedShareTime)) {
                MMFileHolder holder = new MMFileHolder();
                holder.position = 1; // file type
                holder.file = file;
                items.add(holder);
            } else {
                // new group add a new label view to show time
                if (!ZmStringUtils.isEmptyOrNull(filterJid) ||
                        !preMonth.equals(formatMonth(lastedShareTime)) && groupMode == 1) {
                    // The `&&` binds tighter than `||`, so a non-empty `filterJid` alone adds the
                    // label whatever `groupMode` is. Months are compared as `formatMonth` strings.
                    MMFileHolder header = new MMFileHolder();
                    header.position = 0; // time label
                    header.path = formatMonth(lastedShareTime);
                    items.add(header);
                }

                MMFileHolder holder = new MMFileHolder();
                holder.position = 1; // file type
                holder.file = file;
                items.add(holder);
            }
            // A skipped file leaves `preTime` on the last shown file, keeping month checks tied to
            // visible rows.
            preTime = lastedShareTime;
        }

        // The notice row is added even when its text stays empty because the context, messenger or
        // interval is missing.
        if (timeFilterEnabled && timeFilter != -1 && items.size() > 0) {
            MMFileHolder holder = new MMFileHolder();
            holder.position = 3; // history type
            // path: history message to show
            String path = "";
            if (context != null) {
                ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
                if (zoomMessenger != null) {
                    // get local storage time interval
                    IMProtos.LocalStorageTimeInterval interval = zoomMessenger.getLocalStorageTimeInterval();
                    if (interval != null) {
                        path = context.getResources().
                                getString(R.string.zm_mm_msg_remove_history_message2_33479, formatTimeInterval(
                                        interval.getYear(), interval.getMonth(), interval.getDay()));
                    }
                }
            }

            holder.path = path;
            items.add(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createHolder(viewGroup, type);
    }

    /**
     * Types 0, 2 and any unknown code fall through to a label view, matching `getItemViewType`'s
     * default of 0.
     */
    private BaseViewHolder createHolder(ViewGroup viewGroup, int type) {
        if (type == 1) {
            // The thumbnail fills its cell in both directions (`MATCH_PARENT`), and center-crop
            // fills the square view without distortion.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -1);
            ZMSquareImageView imageView = new ZMSquareImageView(context);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BaseViewHolder(imageView);
        } else {
            if (type == 4) {
                // Inflated without a parent, so the footer uses the default layout parameters of
                // the RecyclerView.
                View makeView = View.inflate(viewGroup.getContext(), R.layout.zm_recyclerview_footer, null);
                return new BaseViewHolder(makeView);
            } else if (type == 3) {
                return new BaseViewHolder(new MMMessageRemoveHistory(viewGroup.getContext()));
            } else {
                // Labels match the parent's width and wrap their height. These parameters are set
                // explicitly because inflating with a null parent discards the root layout
                // parameters from the XML.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
                View labelItem = View.inflate(context, R.layout.zm_listview_label_item, null);
                labelItem.setLayoutParams(params);
                return new BaseViewHolder(labelItem);
            }
        }
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setSearchMode(boolean seachMode) {
        this.searchMode = seachMode;
    }

    /**
     * Unlike `setTimeFilter`, this only stores the values: it neither prunes `files` nor notifies.
     */
    public void setTimeFilterAndEnabled(long timeFilter, boolean enabled) {
        this.timeFilter = timeFilter;
        this.timeFilterEnabled = enabled;
    }

    public void addSearchResults(@Nullable IMProtos.FileFilterSearchResults results) {
        // With null or empty results, `files` keeps its previous contents.
        if (results == null || results.getTotalSize() == 0) {
            return;
        }
        MMFileContentMgr zoomFileContentMgr = PTApp.getInstance().getZoomFileContentMgr();
        if (zoomFileContentMgr == null) {
            return;
        }
        ZMLog.d(TAG, "addSearchedFiles: ");
        // create a tmp result filelist
        List<MMZoomFile> resultFiles = new ArrayList<>();
        // Files are collected into a separate list and swapped in at the end, so `files` is
        // replaced in one step by the matching entries only.
        for (IMProtos.FileFilterSearchResult result : results.getSearchResultList()) {
            if (result == null) {
                continue;
            }
            if (ZmStringUtils.isEmptyOrNull(result.getFileId())) {
                continue;
            }
            // Results without match info, deleted-pending or integration files, nameless files and
            // files without a share time are left out.
            if (result.getMatchInfosList() == null) {
                continue;
            }
            // get file info from the file content manager
            ZoomFile zoomFile = zoomFileContentMgr.getFileWithWebFileID(result.getFileId());
            if (zoomFile != null) {
                // init file information
                MMZoomFile file = MMZoomFile.initWithZoomFile(zoomFile, zoomFileContentMgr);
                if (file.isDeletePending() ||
                        file.isIntegrationType() ||
                        ZmStringUtils.isEmptyOrNull(file.getFileName())) {
                    continue;
                }
                // if there is no file sharetime, will not show
                if (file.getLastedShareTime(filterJid) <= 0) {
                    continue;
                }
                // This check uses `<=`, so a file shared exactly at the cutoff is excluded here,
                // while the rebuild keeps such a file; with a cutoff of -1, every positive share
                // time passes.
                if (file.getLastedShareTime(filterJid) <= timeFilter) {
                    continue;
                }
                int fileType = file.getFileType();
                // For image files other than type 5 that have no preview path yet, a preview
                // download is requested. The file is still listed and shows the placeholder until
                // `updatePreviewPath` supplies the path.
                if (FileTypeUtil.isImageType(fileType)) {
                    if (fileType == 5) {
                        // no preview download for type 5
                    } else if (ZmStringUtils.isEmptyOrNull(file.getPicturePreviewPath())) {
                        // download the image preview
                        zoomFileContentMgr.downloadImgPreview(file.getWebID());
                    }
                }
                resultFiles.add(file);
                // The sync is requested by result ID only when share actions are null or empty and
                // a JID filter is set or the content type is 1.
                if ((!ZmStringUtils.isEmptyOrNull(filterJid) ||
                        contentType == 1) &&
                        (file.getShareAction() == null || file.getShareAction().size() == 0)) {
                    // sync file info when share actions are missing
                    zoomFileContentMgr.syncFileInfoByFileID(result.getFileId());
                }
            }
        }
        // `items` is not rebuilt here, so the new results appear after the next rebuild.
        files.clear();
        files.addAll(resultFiles);
    }

    // update file from manager
    public void updateFileFromManager(@NonNull String webFileId, boolean needAddFile) {
        // A file the manager no longer knows, or one pending deletion, is removed from `files`
        // instead of updated.
        if (ZmStringUtils.isEmptyOrNull(webFileId)) {
            return;
        }
        MMFileContentMgr zoomFileContentMgr = PTApp.getInstance().getZoomFileContentMgr();
        if (zoomFileContentMgr == null) {
            return;
        }
        // get file information from webfileId
        ZoomFile zoomFile = zoomFileContentMgr.getFileWithWebFileID(webFileId);
        if (zoomFile == null || zoomFile.isDeletePending()) {
            removeFile(webFileId);
            return;
        }
        // init mmzoomfile
        MMZoomFile history = MMZoomFile.initWithZoomFile(zoomFile, zoomFileContentMgr);
        updateFileEntry(history, needAddFile);
    }

    private void updateFileEntry(@Nullable MMZoomFile file, boolean needAddFile) {
        // Files pending deletion, with an empty owner JID or owner name, an owner name equal to
        // "null" in any case, or of type 6 are removed rather than listed.
        if (file == null || file.isDeletePending() ||
                TextUtils.isEmpty(file.getOwnerJid()) || TextUtils.isEmpty(file.getOwnerName()) ||
                "null".equalsIgnoreCase(file.getOwnerName()) ||
                6 == file.getFileType()) {
            // file deleted, owner missing or excluded type
            if (file != null) {
                removeFile(file.getWebID());
            }
            return;
        }
        // A listed file is replaced in place, keeping its order. An unlisted one is appended only
        // when `needAddFile` is set and the content-type rule allows it, so new files land after
        // the existing ones.
        int index = indexOfWebId(file.getWebID());
        if (index != -1) {
            files.set(index, file);
        } else if (needAddFile
                && (contentType != 2 || file.isWhiteboard())) {
            files.add(file);
        }
    }

    /**
     * Only updates an entry already in `files`; an unknown ID or a file the manager cannot find
     * leaves the list unchanged.
     */
    public void refreshFile(String webFileId) {
        if (ZmStringUtils.isEmptyOrNull(webFileId)) {
            return;
        }
        MMFileContentMgr zoomFileContentMgr = PTApp.getInstance().getZoomFileContentMgr();
        if (zoomFileContentMgr == null) {
            return;
        }
        // get file information from webfileId
        ZoomFile zoomFile = zoomFileContentMgr.getFileWithWebFileID(webFileId);
        if (zoomFile == null) {
            return;
        }
        // init mmzoomfile
        MMZoomFile buddyAllfile = MMZoomFile.initWithZoomFile(zoomFile, zoomFileContentMgr);
        int foundIndex = indexOfWebId(webFileId);
        if (foundIndex != -1) {
            MMZoomFile originalFile = files.get(foundIndex);
            if (originalFile != null) {
                // The rebuilt entry would lose the previous entry's match infos, so they are
                // copied across to keep search matches.
                buddyAllfile.setMatchInfos(originalFile.getMatchInfos());
            }
            files.set(foundIndex, buddyAllfile);
        }
    }

    // Clear all files and items
    public void clearAll() {
        // Empties both lists; `onChanged` clears only `items` when `files` is empty.
        files.clear();
        items.clear();
    }

    public void setTimeFilter(long timeFilter) {
        // Turns filtering on and then permanently drops older files from `files`, so raising the
        // cutoff and lowering it again does not bring them back. A cutoff of -1 keeps every file.
        this.timeFilter = timeFilter;
        this.timeFilterEnabled = true;
        if (ZmCollectionsUtils.isListEmpty(files)) {
            return;
        }
        List<MMZoomFile> mFiles = new ArrayList<>();
        for (MMZoomFile file : files) {
            long lastedShareTime = file.getLastedShareTime(filterJid);
            if (timeFilterEnabled && timeFilter != -1 && lastedShareTime < timeFilter) {
                continue;
            }
            mFiles.add(file);
        }
        // The file list is replaced by the kept files before notifying, so a rebuild sees the
        // pruned list.
        files.clear();
        files.addAll(mFiles);
        notifyDataSetChanged();
    }

    public static String formatMonth(long shareTime) {
        // The "yyyy-M" string is the grouping key compared in the rebuild, and the same string is
        // shown as the label text. Month has no leading zero, so the fifth month gives "yyyy-5".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M", ZmLocaleUtils.getLocalDefault());
        return df.format(new Date(shareTime));
    }

    public void updateFileProgress(
            @Nullable String sessionId, @Nullable String webFileId, int ratio, int completedSize, int wpm) {
        // Unknown or empty IDs are ignored, and no notification is sent here, so progress appears
        // when the caller next refreshes the view.
        int index = indexOfWebId(webFileId);
        if (index < 0) {
            return;
        }
        MMZoomFile f = files.get(index);
        // Marks the file as transferring; the last argument is stored as bits per second.
        f.setPending(true);
        f.setRatio(ratio);
        f.setReqId(sessionId);
        f.setCompleteSize(completedSize);
        f.setBitPerSecond(wpm);
    }

    public void updatePreviewPath(MMZoomFile zoomFile) {
        // Only the preview path is copied onto the listed entry, the rest of the stored file is
        // kept.
        int index = indexOfWebId(zoomFile.getWebID());
        if (index != -1) {
            MMZoomFile file = files.get(index);
            file.setPicturePreviewPath(zoomFile.getPicturePreviewPath());
        }
        // Notifies even when the file is not listed.
        notifyAdapterChanged();
    }

    @Override
    public boolean hasFooter() {
        // With no footer, `getItemCount` equals `items.size()` and no row of type 4 is ever
        // created.
        return false;
    }
}
