/*
 * Declares int constants that each name one Android animation resource, so code can hand them to
 * platform calls such as AnimationUtils.loadAnimation or overridePendingTransition instead of
 * naming files. The class holds no state and has no methods, so no call order applies. Every value
 * shares the prefix 0x7f04 and differs only in the low 16 bits, which keeps each constant distinct
 * within the class.
 */
package org.renlabex.wenba;

/**
 * Under the standard Android resource-ID layout, 0x7f is the app's own package byte, the next byte
 * is the resource type and the low 16 bits are the entry index; here every field has type byte
 * 0x04.
 */
public final class R$anim {
	    public static final int actionsheet_dialog_in=0x7f040000;
	    public static final int actionsheet_dialog_out=0x7f040001;
	    public static final int activity_alpha_fixed=0x7f040002;
	    public static final int activity_bottom_top_enter_anim_translate=0x7f040003;
	    public static final int activity_bottom_top_exit_anim_translate=0x7f040004;
	    /**
	     * activity_empty (0x7f040005) and activity_empty_1000 (0x7f040006) are separate entries
	     * one index apart; the suffix belongs to the name and does not appear in the ID.
	     */
	    public static final int activity_empty=0x7f040005;
	    public static final int activity_empty_1000=0x7f040006;
	    public static final int activity_global_in=0x7f040007;
	    public static final int activity_global_out=0x7f040008;
	    public static final int activity_left_right_exit_anim_translate=0x7f040009;
	    public static final int activity_right_left_enter_anim_translate=0x7f04000a;
	    public static final int activity_scale_enter_enlarge=0x7f04000b;
	    public static final int activity_scale_enter_narrow=0x7f04000c;
	    public static final int activity_top_bottom_enter_anim_translate=0x7f04000d;
	    public static final int activity_top_bottom_exit_anim_translate=0x7f04000e;
	    public static final int add_to_contrast=0x7f04000f;
	    public static final int anim_load_wait_xml=0x7f040010;
	    public static final int anim_play_record=0x7f040011;
	    public static final int anim_play_record_rbjj=0x7f040012;
	    public static final int anim_send_play_record=0x7f040013;
	    public static final int base_pop_dismiss_from_bottom=0x7f040014;
	    public static final int base_pop_dismiss_from_top=0x7f040015;
	    public static final int base_pop_show_from_bottom=0x7f040016;
	    public static final int base_pop_show_from_top=0x7f040017;
	    public static final int bottom_nav_popup_anim_enter=0x7f040018;
	    public static final int bottom_nav_popup_anim_out=0x7f040019;
	    public static final int date_popup_anim_enter=0x7f04001a;
	    public static final int date_popup_anim_out=0x7f04001b;
	    public static final int dialog_enter_anim=0x7f04001c;
	    public static final int dialog_exit_anim=0x7f04001d;
	    /**
	     * fade_in and fade_out sit at the consecutive indices 0x1e and 0x1f, but refer to each by
	     * its field name, because resource IDs can shift when resources are added.
	     */
	    public static final int fade_in=0x7f04001e;
	    public static final int fade_out=0x7f04001f;
	    public static final int focusview_show=0x7f040020;
	    public static final int guide_fade_in=0x7f040021;
	    public static final int guide_fade_in_scale=0x7f040022;
	    public static final int guide_fade_out=0x7f040023;
	    public static final int myown_design=0x7f040024;
	    public static final int pop_add_dismiss=0x7f040025;
	    public static final int pop_add_show=0x7f040026;
	    public static final int popup_anim_enter=0x7f040027;
	    public static final int popup_anim_out=0x7f040028;
	    public static final int popup_quote_anim_enter=0x7f040029;
	    public static final int popup_quote_anim_out=0x7f04002a;
	    public static final int slide_in_from_bottom=0x7f04002b;
	    public static final int slide_in_from_top=0x7f04002c;
	    public static final int slide_out_to_bottom=0x7f04002d;
	    public static final int slide_out_to_top=0x7f04002e;
	    /**
	     * tempview_show at 0x7f04002f is the highest index; indices climb by one per line from
	     * 0x0000, following the alphabetical order of the names.
	     */
	    public static final int tempview_show=0x7f04002f;
	}
