package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belrozo.videobox.fragment.BuddyGridFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.androidlib.utils.ZmLocaleUtils;
import us.zoom.videomeetings.R;

/**
 * custom adapter for {@link MMChatBuddiesGridView}
 * 
 */
public class MMChatBuddiesAdapter extends BaseAdapter {

	public static final String ADD_TAG = "Add";
	public static final String REMOVE_TAG = "Remove";

	public static final int TYPE_BUDDY = 0;
	public static final int TYPE_ADD = 1;
	public static final int TYPE_REMOVE = 2;

	/**
	 * slots taken by the add and remove buttons
	 */
	public static final int MAX_EXTRA_SLOTS = 2;
	/**
	 * slot taken by the last button alone
	 */
	public static final int MIN_EXTRA_SLOTS = 1;

	public Context context;

	/**
	 * max number of buddy to show.
	 */
	public int maxShown = 0;
	/**
	 * when true, no add/remove button shown.
	 */
	public boolean editMode = false;

	public boolean removing = false;

	/**
	 * when true, the remove button is shown after the add button
	 */
	public boolean addEnabled = false;

	public List<String> filterJids;

	public List<MMBuddyItem> buddyItems = new ArrayList<MMBuddyItem>();

	public MMChatBuddiesGridView gridView;

	public MMChatBuddiesAdapter(Context context, MMChatBuddiesGridView gridView) {
		super();
		assert (context != null);
		this.context = context;
		this.gridView = gridView;
	}

	/**
	 * @param maxCount the maxCount to set
	 */
	public final void setMaxShown(int maxCount) {
		maxShown = maxCount;
	}

	public final int getMaxShown() {
		return maxShown;
	}

	public final void addBuddy(MMBuddyItem buddyItem) {
		buddyItems.add(buddyItem);
	}

	public final void sortBuddies() {
		Collections.sort(buddyItems, new BuddyComparator(ZmLocaleUtils.getLocalDefault()));
	}

	public final void clearBuddies() {
		buddyItems.clear();
	}

	/**
	 * @param editMode the editMode to set
	 */
	public final void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public final boolean isEditMode() {
		return editMode;
	}

	/**
	 * enter the removing state
	 */
	public final void startRemoving() {
		removing = true;
	}

	public final boolean isRemoving() {
		return removing;
	}

	/**
	 * @param addEnabled the addEnabled to set
	 */
	public final void setAddEnabled(boolean addEnabled) {
		this.addEnabled = addEnabled;
	}

	/**
	 * @param filterJids the filterJids to set
	 */
	public final void setFilterJids(List<String> filterJids) {
		this.filterJids = filterJids;
	}

	/**
	 * Returns a copy, so callers changing the list do not change the adapter.
	 */
	public final List<MMBuddyItem> getBuddyItems() {
		List<MMBuddyItem> ret = new ArrayList<MMBuddyItem>();
		ret.addAll(buddyItems);
		return ret;
	}
	
	private View bindBuddyView(final MMBuddyItem buddy, View convertView) {
		MMChatBuddyItemView buddyItemView;
		if (convertView instanceof MMChatBuddyItemView) {
			buddyItemView = (MMChatBuddyItemView) convertView;
		} else {
			buddyItemView = new MMChatBuddyItemView(context);
		}

		buddyItemView.setScreenName(buddy.getScreenName());

		// the first filter jid marks the pinned buddy
		boolean pinned = filterJids != null && filterJids.size() > 0 && filterJids.get(0).equals(buddy.buddyJid);
		buddy.getAccountStatus();
		buddyItemView.setPinned(pinned);
		buddyItemView.setNameWithPinState(buddy.getScreenName(), pinned);

		// The remove badge shows only in edit mode before removing starts, and never on the user's
		// own entry or a robot.
		buddyItemView.setRemoveEnabled(!removing && editMode && !buddy.isMySelf()&& !buddy.isRobot);
		buddyItemView.setOnButtonRemoveClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gridView.onRemoveBuddy(buddy);
			}
		});
		buddyItemView.setOnAvatarClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gridView.onAvatarClick(buddy);
			}
		});
		// isInEditMode is true in layout tools, where binding the buddy is skipped.
		if (buddyItemView.isInEditMode()) {
			return buddyItemView;
		}
		buddyItemView.bindBuddy(context, buddy);
		return buddyItemView;
	}

	private View inflateAddButton(View convertView, ViewGroup parent) {
		// A recycled view is reused only if it is tagged as an add button; buddy views and remove
		// buttons are replaced. The click listener is set again on every bind.
		if (convertView == null ||!ADD_TAG.equals(convertView.getTag())) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zm_mm_chat_add_buddy_btn, parent, false);
			convertView.setTag(ADD_TAG);
		}
		final View btn = convertView.findViewById(R.id.imageButton);
		if(btn!=null){
		    btn.setOnClickListener(new View.OnClickListener() {
			    
			    @Override
			    public void onClick(View v) {
				    gridView.onAddClick();
			    }
		    });
		}
		return convertView;
	}

	private View inflateRemoveButton(View convertView, ViewGroup parent) {
		// Same reuse rule as the add button, keyed on the remove tag.
		if (convertView == null ||!REMOVE_TAG.equals(convertView.getTag())) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zm_mm_chat_remove_buddy_btn, parent, false);
			convertView.setTag(REMOVE_TAG);
		}
		final View btn = convertView.findViewById(R.id.imageButton);
		if(btn!=null){
		    btn.setOnClickListener(new View.OnClickListener() {
			    
			    @Override
			    public void onClick(View v) {
				    gridView.onStartRemove();
			    }
		    });
		}
		return convertView;
	}

	@Override
	public int getCount() {
		int ret;
		// if max count limited
		if (maxShown > 0) {
			int limit = BuddyGridFragment.maxBuddyCount;
			if (addEnabled) {
				if (!editMode&&!removing) {
					// 1 person only, show add
					if (buddyItems.size()==1) {
						ret = buddyItems.size() + 1;
					} else if (buddyItems.size() <= limit - 2 ) {
						// there's room for add and remove
						ret = buddyItems.size() + 2;
					} else {
						ret = limit;
					}
				} else {
					// Edit and removing modes list buddies alone, capped at the room left when the
					// two buttons would be shown.
					ret = Math.min(buddyItems.size(), limit - 2);
				}
			}else {
			    if(editMode||removing){
				ret = Math.min(buddyItems.size(), limit - 1);
			    }else{
				if (buddyItems.size() <= limit - 1) {
				    ret = buddyItems.size() + 1;
				} else {
				    ret = limit;
				}
			    }
			}
		} else {
			// 1 person only, show add
			if (!editMode&&!removing) {
				if (addEnabled) {
					// Without a limit the same slot rules apply: one buddy gets add only,
					// otherwise add and remove follow the buddies.
					ret = buddyItems.size() == 1 ? buddyItems.size() + 1 : buddyItems.size() + 2;
				} else {
					ret = buddyItems.size() + 1;
				}
			} else {
				ret = buddyItems.size();
			}
		}
		return ret;
	}

	@Override
	public Object getItem(int position) {
		final int count = getCount();
		if (position < 0 || position >= count) {
		    return null;
		}
		// Edit and removing modes have no button slots, so positions map straight to buddies and
		// getCount keeps them within the list.
		if (editMode||removing) {
			return buddyItems.get(position);
		}
		int last = count;
		if (addEnabled) {
			// Two slots with add enabled and a buddy present mean one buddy plus add, so the last
			// slot is add and there is no remove slot.
			if(count==2 && !buddyItems.isEmpty())
			{
			    last--;
			    if(position==last)
				return ADD_TAG ;// add last
			    else
				return buddyItems.get(position);
			}
			if (position == count - MAX_EXTRA_SLOTS) {
				return ADD_TAG; // show add
			} else if (position == count - MIN_EXTRA_SLOTS) {
				return REMOVE_TAG;// show remove
			}
			return buddyItems.get(position);
		} else if (position == --last) {
			return ADD_TAG;
		} else {
			return buddyItems.get(position);
		}
	}

	/**
	 * number of item types: buddy, add and remove
	 */
	@Override
	public int getViewTypeCount() {
		// View types must lie between 0 and this count minus one for view recycling, so
		// TYPE_REMOVE must stay the highest type.
		return TYPE_REMOVE + 1;
	}

	/**
	 * if method <code>getItem(position)</code> returning {@link MMBuddyItem}
	 * instance (which is not String instance), return {@value #TYPE_BUDDY} ,
	 * else if method <code>getItem(position)</code> returning String instance
	 * and is {@value #ADD_TAG}, return {@value #TYPE_ADD} ,else if method
	 * <code>getItem(position)</code> returning String instance and is
	 * {@value #REMOVE_TAG}, return {@value #TYPE_REMOVE}
	 */
	@Override
	public int getItemViewType(int position) {
		Object item = getItem(position);
		// A null item from an out-of-range position falls through to TYPE_BUDDY.
		if (!(item instanceof MMBuddyItem)) {
			if (ADD_TAG.equals(item)) {
				return TYPE_ADD;
			} else if (REMOVE_TAG.equals(item)) {
				return TYPE_REMOVE;
			}
		}
		return TYPE_BUDDY;
	}

	/**
	 * get all types enabled only if <code>getViewTypeCount()</code> returns 1
	 * 
	 * @see android.widget.BaseAdapter#areAllItemsEnabled()
	 */
	@Override
	public boolean areAllItemsEnabled() {
		// With three types this is always false, so the list asks isEnabled for each position.
		return getViewTypeCount() == 1;
	}

	/**
	 * disable {@value #TYPE_BUDDY} type, and enable other types.
	 * 
	 * @see android.widget.BaseAdapter#isEnabled(int)
	 */
	@Override
	public boolean isEnabled(int position) {
		// Only the add and remove buttons are clickable as list items; buddy cells react through
		// their own avatar and remove listeners.
		return getItemViewType(position) != TYPE_BUDDY;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    
	    if ((position < 0) || (position >= getCount())) {
		    return null;
	    }
		final Object item = getItem(position);
		if (item instanceof MMBuddyItem) {
			return bindBuddyView((MMBuddyItem) item, convertView);
		} else if (ADD_TAG.equals(item)) {
			return inflateAddButton(convertView, parent);
		} else if (REMOVE_TAG.equals(item)) {
			return inflateRemoveButton(convertView, parent);
		} else {
			return null;
		}
	}

}
