/*
 * Holds the search text and two flags for the chat list footer and applies them in getView, which
 * reuses convertView only when it is already an MMChatListFooterView.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.view.View;

import com.belrozo.videobox.view.MMChatListFooterView;

public final class ChatListFooterParams {
	public String searchInclude;
	public boolean onlyContact;

	public boolean hideContent;
	
	/**
	 * In the two-argument form, hideContent copies onlyContact.
	 */
	public ChatListFooterParams(String include, boolean onlyContact) {
		this(include, onlyContact, onlyContact);
	}

	public ChatListFooterParams(String include, boolean onlyContact,boolean hideContent) {
		this.searchInclude = include;
		this.onlyContact = onlyContact;
		this.hideContent = hideContent;
	}

	/**
	 * build the footer view from these params, reusing convertView when possible
	 */
	public final View getView(Context context, View convertView) {
		MMChatListFooterView view;
		if (convertView instanceof MMChatListFooterView) {
			view = (MMChatListFooterView) convertView;
		} else {
			view = new MMChatListFooterView(context);
		}

		view.setSearchInclude(searchInclude);
		view.setOnlyContact(onlyContact);
		// When onlyContact is true, setHideContent is skipped, so a recycled view keeps its
		// earlier hide setting.
		if (!onlyContact) {	
			view.setHideContent(hideContent);
		}
		return view;
	}
}
