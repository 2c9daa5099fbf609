/*
 * Declares int handles for Android dimension resources. Code resolves each handle through
 * Resources.getDimension, which returns a float, or through getDimensionPixelSize, which returns
 * whole pixels. All values share the prefix 0x7f0b, and fields follow name order rather than value
 * order.
 */
package org.renlabex.wenba;

/**
 * Type byte 0x0b marks every field as a dimension resource; indices run from 0x00
 * (view_small_padding) to 0x3c (itemSize).
 */
public final class R$dimen {
	    public static final int activity_horizontal_margin=0x7f0b002c;
	    public static final int activity_vertical_margin=0x7f0b002d;
	    public static final int album_header_bar_height=0x7f0b0034;
	    public static final int album_header_btn_width=0x7f0b0037;
	    public static final int album_rooter_bar_height=0x7f0b0038;
	    public static final int album_rooter_bar_text_size=0x7f0b0039;
	    public static final int bottom_bar_height=0x7f0b0031;
	    /**
	     * dimen_10_dip is 0x7f0b001c; the number in a name is not the field's value, which is only
	     * a key into the resource table.
	     */
	    public static final int dimen_10_dip=0x7f0b001c;
	    public static final int dimen_12_dip=0x7f0b001d;
	    public static final int dimen_13_dip=0x7f0b001e;
	    public static final int dimen_14_dip=0x7f0b001f;
	    public static final int dimen_15_dip=0x7f0b0020;
	    public static final int dimen_16_dip=0x7f0b0021;
	    public static final int dimen_17_dip=0x7f0b0022;
	    public static final int dimen_20_dip=0x7f0b0023;
	    public static final int dimen_30_dip=0x7f0b0024;
	    public static final int dimen_35_dip=0x7f0b0025;
	    public static final int dimen_40_dip=0x7f0b0026;
	    public static final int dimen_41_dip=0x7f0b0027;
	    public static final int dimen_43_dip=0x7f0b0028;
	    public static final int dimen_45_dip=0x7f0b0029;
	    public static final int dimen_50_dip=0x7f0b002a;
	    /**
	     * dimen_5_dip sorts after dimen_50_dip by name yet has the lowest index of its group,
	     * 0x1b, so the dimen_ block starts here at 0x1b and ends at dimen_60_dip, 0x2b.
	     */
	    public static final int dimen_5_dip=0x7f0b001b;
	    public static final int dimen_60_dip=0x7f0b002b;
	    public static final int header_footer_internal_padding=0x7f0b0007;
	    public static final int header_footer_left_right_padding=0x7f0b0005;
	    public static final int header_footer_top_bottom_padding=0x7f0b0006;
	    public static final int indicator_corner_radius=0x7f0b0003;
	    public static final int indicator_internal_padding=0x7f0b0004;
	    public static final int indicator_right_padding=0x7f0b0002;
	    public static final int itemSize=0x7f0b003c;
	    public static final int list_content_divider=0x7f0b000a;
	    public static final int list_left_right_padding=0x7f0b0008;
	    public static final int list_top_bottom_padding=0x7f0b0009;
	    public static final int quote_model_public_title_height=0x7f0b000b;
	    public static final int shadow_width=0x7f0b002e;
	    public static final int shutter_bottom_size=0x7f0b0033;
	    public static final int slidingmenu_offset=0x7f0b002f;
	    /**
	     * The text_size_ indices do not follow the number in the name; for example, text_size_18
	     * is 0x0c and text_size_15 is 0x0d, so always select the field by name.
	     */
	    public static final int text_size_10=0x7f0b0012;
	    public static final int text_size_11=0x7f0b0011;
	    public static final int text_size_12=0x7f0b0010;
	    public static final int text_size_13=0x7f0b000f;
	    public static final int text_size_14=0x7f0b000e;
	    public static final int text_size_15=0x7f0b000d;
	    public static final int text_size_16=0x7f0b0017;
	    public static final int text_size_17=0x7f0b0018;
	    public static final int text_size_18=0x7f0b000c;
	    public static final int text_size_20=0x7f0b0019;
	    public static final int text_size_22=0x7f0b001a;
	    public static final int text_size_24=0x7f0b0016;
	    public static final int text_size_30=0x7f0b0015;
	    public static final int text_size_8=0x7f0b0014;
	    public static final int text_size_9=0x7f0b0013;
	    public static final int thumbnail_imageview_size=0x7f0b0030;
	    public static final int title_view_left_back_padding_left=0x7f0b0035;
	    public static final int title_view_left_back_padding_right=0x7f0b0036;
	    public static final int top_menu_bar_height=0x7f0b0032;
	    public static final int video_bottom_bar_height=0x7f0b003b;
	    public static final int videodetails_textsize_time=0x7f0b003a;
	    /**
	     * view_padding (0x01) and view_small_padding (0x00) hold the two lowest indices in the
	     * class.
	     */
	    public static final int view_padding=0x7f0b0001;
	    public static final int view_small_padding=0x7f0b0000;
	}
