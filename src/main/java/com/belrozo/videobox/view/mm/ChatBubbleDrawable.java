/*
 * Builds a chat bubble background as a state list with two entries: a pressed state, where a
 * press-mask colour is layered over the fill, and a default state, which is a plain rounded fill
 * or a bordered fill when useBorder is set. Each constructor stores style, outgoing, roundBottom
 * and useBorder, then calls buildStates once with its own padding. buildStates reads those fields,
 * so they must be assigned before it runs. The top corners are always rounded; the bottom corners
 * are rounded only when roundBottom is true.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import androidx.core.graphics.ColorUtils;

import com.belrozo.videobox.util.BorderShapeDrawable;

import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

public final class ChatBubbleDrawable extends StateListDrawable {

	/**
	 * These style values pick the fill colour in buildStates; any other value leaves the drawable
	 * with no states.
	 */
	public static final int STYLE_DEFAULT = 0;
	public static final int STYLE_SUCCESS = 1;
	public static final int STYLE_PENDING = 2;
	public static final int STYLE_WARN = 3;
	public static final int STYLE_PINNED = 4;
	public static final int STYLE_PIN_MESSAGE = 5;

	public boolean roundBottom;
	public int style;
	public boolean highlight;
	public Context context;
	public boolean outgoing;
	public boolean useBorder;

	public ChatBubbleDrawable(Context context, int style, boolean highlight, boolean outgoing) {
		this(context, style, highlight, outgoing, true);
	}

	public ChatBubbleDrawable(Context context, int style, boolean highlight, boolean outgoing, boolean roundBottom) {
		this(context, style, highlight, outgoing, roundBottom, false);
	}

	/**
	 * The default padding is 16dp on the left and right and 10dp on the top and bottom.
	 */
	public ChatBubbleDrawable(Context context, int style, boolean highlight, boolean outgoing, boolean roundBottom, boolean useBorder){
		super();
		this.style = style;
		this.highlight = highlight;
		this.context = context;
		this.outgoing = outgoing;
		this.useBorder = useBorder;
		int paddingVertical = ZmUIUtils.dip2px(this.context, 10);
		int paddingHorizontal = ZmUIUtils.dip2px(this.context, 16);
		// This field must be set before buildStates, which uses it to decide the bottom corner
		// radii.
		this.roundBottom = roundBottom;
		buildStates(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
	}

	// the byte parameter only tells this constructor apart from the one above
	public ChatBubbleDrawable(Context context, int style, boolean highlight, boolean outgoing, boolean useBorder, boolean noFileType, byte overloadTag){
		super();
		this.style = style;
		this.highlight = highlight;
		this.context = context;
		this.outgoing = outgoing;
		this.useBorder = useBorder;
		// The padding is 2dp on the left, right and bottom; the top is 3dp when noFileType is set
		// and 10dp otherwise.
		int paddingVertical = ZmUIUtils.dip2px(this.context, noFileType ? 3 : 10);
		int paddingHorizontal = ZmUIUtils.dip2px(this.context, 2);
		this.roundBottom = true;
		buildStates(paddingHorizontal, paddingVertical, paddingHorizontal, ZmUIUtils.dip2px(this.context, 2));
	}

	// the byte parameter only tells this constructor apart from the 4-argument one
	public ChatBubbleDrawable(Context context, int style, boolean highlight, boolean messageFrom, byte overloadTag) {
		// Passing a char selects the zero-padding constructor below, which ignores its value.
		this(context, style, highlight, messageFrom, '\0');
	}

	public ChatBubbleDrawable(Context context, int style, boolean highlight, boolean messageFrom, char overloadTag) {
		super();
		this.style = style;
		this.highlight = highlight;
		this.context = context;
		this.outgoing = messageFrom;
		this.roundBottom = true;
		this.useBorder = false;
		// This form has no padding and no border, and always rounds the bottom corners.
		buildStates(0, 0, 0, 0);
	}

	private void buildStates(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
		// With no context or no resources, no state is added and the drawable shows nothing.
		if (context == null) {
			return;
		}
		Resources res = context.getResources();
		if (res == null) {
			return;
		}
		ShapeDrawable bgDrawable = null;
		ShapeDrawable borderDrawable = null;
		int bgColor = 0;
		switch (style) {
		case STYLE_SUCCESS:
			bgColor = res.getColor(R.color.zm_chat_msg_bg_e2e_success_normal_19884);
			break;
		case STYLE_PENDING:
			bgColor = res.getColor(R.color.zm_chat_msg_bg_e2e_pending_normal);
			break;
		case STYLE_WARN:
			bgColor = res.getColor(R.color.zm_chat_msg_bg_e2e_warn_normal);
			break;
		case STYLE_DEFAULT:
			// Incoming default bubbles share the STYLE_SUCCESS colour; only outgoing ones use the
			// from colour.
			if (outgoing) {
				bgColor = res.getColor(R.color.zm_v2_msg_bg_from);
			} else {
				bgColor = res.getColor(R.color.zm_chat_msg_bg_e2e_success_normal_19884);
			}
			break;
		case STYLE_PINNED:
			bgColor = res.getColor(R.color.zm_v2_light_bg_normal);
			break;
		case STYLE_PIN_MESSAGE:
			bgColor = res.getColor(R.color.zm_v2_pin_message_bg);
			break;
		default:
			return;
		}

		// Blends the fill over the zm_white colour, so a translucent fill comes out as its mix
		// with that colour instead of showing what lies behind the bubble.
		bgColor = ColorUtils.compositeColors(bgColor, res.getColor(R.color.zm_white));

		int defaultRadius = ZmUIUtils.dip2px(context, 10);
		// The array holds x/y radius pairs for the top-left, top-right, bottom-right and
		// bottom-left corners, so indices 4 to 7 are the two bottom corners. At 2x density, 10dp
		// gives a 20px radius.
		float[] outerR = new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };
		if (roundBottom) {
			outerR[4] = defaultRadius;
			outerR[5] = defaultRadius;
			outerR[6] = defaultRadius;
			outerR[7] = defaultRadius;
		}
		outerR[0] = defaultRadius;
		outerR[1] = defaultRadius;
		outerR[2] = defaultRadius;
		outerR[3] = defaultRadius;
		RoundRectShape r = new RoundRectShape(outerR, null, null);

		// Only one of the two default drawables is built, and the padding goes on it because it is
		// the state that reports padding when the bubble is not pressed.
		if (useBorder) {
			borderDrawable = new BorderShapeDrawable(r, ZmUIUtils.dip2px(context, 1),
					res.getColor(R.color.zm_v2_txt_action), defaultRadius, roundBottom);
			borderDrawable.getPaint().setColor(bgColor);
			borderDrawable.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		} else {
			bgDrawable = new ShapeDrawable(r);
			bgDrawable.getPaint().setColor(bgColor);
			bgDrawable.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}

		// The pressed layers reuse the same shape but get no padding of their own.
		ShapeDrawable normalDrawable = new ShapeDrawable(r);
		normalDrawable.getPaint().setColor(bgColor);

		ShapeDrawable pressedDrawable = new ShapeDrawable(r);
		pressedDrawable.getPaint().setColor(res.getColor(R.color.zm_chat_msg_bg_press_mask));

		LayerDrawable ld = new LayerDrawable(new Drawable[] { normalDrawable, pressedDrawable });
		// StateListDrawable takes the first matching entry, and the empty state set matches
		// everything. Pressed must therefore be added first, or it would never show.
		addState(new int[] { android.R.attr.state_pressed }, ld);
		if (useBorder) {
			if (borderDrawable != null) {
				addState(new int[] {}, borderDrawable);
			}
		} else {
			if (bgDrawable != null) {
				addState(new int[] {}, bgDrawable);
			}
		}
	}

	
}
