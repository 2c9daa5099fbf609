/*
 * Declares int handles for Android array resources, each resolved at run time through the
 * platform's resource lookup.
 */
package org.renlabex.wenba;

public final class R$array {
	    public static final int select_dialog_items=0x7f070000;
	    /**
	     * Fields are listed by name, not by value: delete_contingent is 0x7f070002, while
	     * delete_friend, listed after it, is 0x7f070001.
	     */
	    public static final int select_dialog_items_delete_contingent=0x7f070002;
	    public static final int select_dialog_items_delete_friend=0x7f070001;
	    public static final int send_appdata_item=0x7f070008;
	    public static final int send_emoji_item=0x7f070009;
	    public static final int send_emoji_item_format=0x7f07000a;
	    public static final int send_file_item=0x7f070004;
	    public static final int send_img_item=0x7f070003;
	    public static final int send_music_item=0x7f070005;
	    public static final int send_video_item=0x7f070006;
	    public static final int send_webpage_item=0x7f070007;
	}
