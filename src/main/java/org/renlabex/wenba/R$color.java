/*
 * Declares int handles for Android colour resources. Each value is a lookup key and not a colour.
 * Code must resolve it through the platform's resource lookup, such as Resources.getColor or
 * ContextCompat.getColor, to obtain the ARGB value stored in the resource. Every value shares the
 * prefix 0x7f09, and fields are sorted by name rather than by value. No state or methods exist
 * here, so callers depend only on each field name staying bound to its resource.
 */
package org.renlabex.wenba;

/**
 * Type byte 0x09 marks every field as a colour resource; indices range from 0x00 (recite_color) to
 * 0x93 (index_view_text_color).
 */
public final class R$color {
	    /**
	     * The three actionsheet_ colours are listed blue, gray, red, but their values run blue
	     * 0x7f, red 0x80, gray 0x81.
	     */
	    public static final int actionsheet_blue=0x7f09007f;
	    public static final int actionsheet_gray=0x7f090081;
	    public static final int actionsheet_red=0x7f090080;
	    public static final int activity_banner_bottombtn_bg_checked=0x7f090055;
	    public static final int activity_banner_bottombtn_bg_normal=0x7f090054;
	    public static final int activity_banner_bottombtn_divideline=0x7f090056;
	    public static final int activity_bg_e8e8e8=0x7f09000b;
	    public static final int adapter_day_item_text_color=0x7f090092;
	    public static final int album_item_bg=0x7f090087;
	    public static final int alertdialog_line=0x7f09007e;
	    public static final int back=0x7f090005;
	    public static final int bg_doings_comment_list=0x7f09006b;
	    public static final int bg_f7f7f7=0x7f090022;
	    public static final int bg_im=0x7f090078;
	    public static final int bg_message=0x7f090052;
	    /**
	     * black is 0x7f090028, an ID; passing it straight to a method that expects a colour int
	     * would draw with those ID bits read as ARGB instead of the colour in the resource.
	     */
	    public static final int black=0x7f090028;
	    public static final int blue=0x7f090042;
	    /**
	     * The digits in a name such as blue_0099d9 belong only to the name; the field's value is
	     * 0x7f090048, and the actual colour lives in the resource it points to.
	     */
	    public static final int blue_0099d9=0x7f090048;
	    public static final int blue_2CAFD7=0x7f090006;
	    public static final int blue_student_home=0x7f09002e;
	    public static final int bottom_bar_bg_normal=0x7f09004a;
	    public static final int bottom_bar_bg_pic_normal=0x7f09004c;
	    public static final int bottom_bar_bg_pic_pressed=0x7f09004d;
	    public static final int bottom_bar_bg_pressed=0x7f09004b;
	    public static final int button_car_num=0x7f090010;
	    public static final int car_area_bg_0394ef=0x7f090025;
	    public static final int car_area_bg_0678bf=0x7f09001d;
	    public static final int color_222222=0x7f090016;
	    public static final int color_cccccc=0x7f090008;
	    public static final int color_list_title=0x7f090069;
	    /**
	     * The twelve color_rank_ entries occupy 0x5d to 0x68 in the order personal step, calorie,
	     * distance and then friend step, calorie, distance, each as a 1/2 pair on consecutive
	     * indices.
	     */
	    public static final int color_rank_friend_calorie1=0x7f090065;
	    public static final int color_rank_friend_calorie2=0x7f090066;
	    public static final int color_rank_friend_distance1=0x7f090067;
	    public static final int color_rank_friend_distance2=0x7f090068;
	    public static final int color_rank_friend_step1=0x7f090063;
	    public static final int color_rank_friend_step2=0x7f090064;
	    public static final int color_rank_personal_calorie1=0x7f09005f;
	    public static final int color_rank_personal_calorie2=0x7f090060;
	    public static final int color_rank_personal_distance1=0x7f090061;
	    public static final int color_rank_personal_distance2=0x7f090062;
	    public static final int color_rank_personal_step1=0x7f09005d;
	    public static final int color_rank_personal_step2=0x7f09005e;
	    public static final int common_text_yellow=0x7f090086;
	    public static final int common_title_bg=0x7f090083;
	    public static final int common_title_text=0x7f090085;
	    public static final int contrast_addcar_check=0x7f09005b;
	    public static final int contrast_addcar_nomarl=0x7f09005c;
	    public static final int custom_bg=0x7f09003f;
	    public static final int dark_black=0x7f09002b;
	    public static final int dark_grey=0x7f09003e;
	    public static final int dark_white=0x7f09002c;
	    public static final int deongaree_0f6bb9=0x7f090026;
	    public static final int dialog_bg_color=0x7f090021;
	    public static final int dialog_button_layout_e6e6e6=0x7f090012;
	    public static final int dialog_middle_f4f4f4=0x7f090013;
	    public static final int extracurricular_bj_item1=0x7f09008e;
	    public static final int extracurricular_bj_item2=0x7f09008f;
	    public static final int extracurricular_bj_item3=0x7f090090;
	    public static final int extracurricular_bj_item4=0x7f090091;
	    public static final int green=0x7f09002a;
	    public static final int grey=0x7f09003d;
	    public static final int grey_727272=0x7f090044;
	    public static final int grey_cacaca=0x7f090049;
	    /**
	     * Of the four grid_color_ entries at 0x79 to 0x7c, grid_color_step_num is listed last but
	     * has the lowest index, 0x79.
	     */
	    public static final int grid_color_distance=0x7f09007a;
	    public static final int grid_color_kaluli=0x7f09007b;
	    public static final int grid_color_shuimian=0x7f09007c;
	    public static final int grid_color_step_num=0x7f090079;
	    public static final int index_view_text_color=0x7f090093;
	    public static final int interaction_color=0x7f090004;
	    public static final int interesting_color=0x7f090003;
	    public static final int lavender=0x7f090043;
	    public static final int light_black=0x7f090059;
	    /**
	     * light_blue (0x40) and light_blue1 (0x41) are adjacent, but light_blue2 is at 0x58, so a
	     * numbered suffix does not imply a neighbouring ID.
	     */
	    public static final int light_blue=0x7f090040;
	    public static final int light_blue1=0x7f090041;
	    public static final int light_blue2=0x7f090058;
	    public static final int light_gray2=0x7f090057;
	    public static final int light_grey_888888=0x7f090027;
	    public static final int limit_date_textcolor=0x7f090014;
	    public static final int list_normal_bg=0x7f09002f;
	    public static final int list_select_bg=0x7f090023;
	    public static final int list_select_or_other_bg=0x7f090030;
	    public static final int list_select_search_rta=0x7f090024;
	    /**
	     * list_selector_normal is 0x51 and list_selector_pressed is 0x50; the two are separate
	     * resources that a selector would reference individually.
	     */
	    public static final int list_selector_normal=0x7f090051;
	    public static final int list_selector_pressed=0x7f090050;
	    public static final int list_text_color_summary=0x7f09005a;
	    public static final int literary_color=0x7f090001;
	    public static final int login_textcolor_333333=0x7f090011;
	    public static final int main_menu_bg=0x7f090082;
	    public static final int mine_line_gray=0x7f090089;
	    public static final int mine_text_blue=0x7f09008b;
	    public static final int mine_text_gray=0x7f09008a;
	    public static final int mine_text_orange=0x7f09008c;
	    public static final int normal_text=0x7f09006e;
	    public static final int orange=0x7f090045;
	    /**
	     * orange_normal (0x47) and orange_pressed (0x46) form a pair in reverse index order.
	     */
	    public static final int orange_normal=0x7f090047;
	    public static final int orange_pressed=0x7f090046;
	    public static final int primary_title_text_color=0x7f090084;
	    public static final int progress_color=0x7f090053;
	    public static final int radiobutton_bj=0x7f09008d;
	    public static final int radiostation_color=0x7f090002;
	    public static final int recite_color=0x7f090000;
	    /**
	     * red (0x09), red_de0505 (0x1c) and text_color_red (0x33) are three independent resources;
	     * changing one leaves the others untouched.
	     */
	    public static final int red=0x7f090009;
	    public static final int red_de0505=0x7f09001c;
	    public static final int rta_group_bg_f3f3f3=0x7f09001a;
	    public static final int rta_textcolor_a3a3a3=0x7f090019;
	    public static final int rta_textcolor_nonsupport=0x7f09001b;
	    public static final int shengred=0x7f09000a;
	    public static final int suggestion_edit_hint_a5a5a5=0x7f090017;
	    public static final int text_color_baise_fffefe=0x7f090072;
	    /**
	     * The text_color_ entries fall in two runs, 0x31 to 0x3c and 0x6f to 0x77, with
	     * text_color_green_45B035 on its own at 0x7d.
	     */
	    public static final int text_color_black=0x7f090035;
	    public static final int text_color_blue=0x7f090031;
	    public static final int text_color_dark_green=0x7f090038;
	    public static final int text_color_dark_grey=0x7f090036;
	    public static final int text_color_green=0x7f090032;
	    public static final int text_color_green_45B035=0x7f09007d;
	    public static final int text_color_green_72D73E=0x7f09003c;
	    public static final int text_color_green_rank=0x7f09003a;
	    public static final int text_color_grey=0x7f090037;
	    public static final int text_color_grey_blue=0x7f090034;
	    public static final int text_color_grey_cdcdcd=0x7f09006a;
	    public static final int text_color_heise_504f4f=0x7f090071;
	    public static final int text_color_hongse_ff4318=0x7f090073;
	    public static final int text_color_huangse_ff8800=0x7f090076;
	    public static final int text_color_light_blue=0x7f090039;
	    public static final int text_color_light_grey_blue=0x7f09003b;
	    public static final int text_color_qianhui_a3a4a4=0x7f090070;
	    public static final int text_color_red=0x7f090033;
	    public static final int text_color_shenhui_677582=0x7f09006f;
	    public static final int text_color_shurukuang_aeb6bd=0x7f090077;
	    public static final int text_color_zhongheise_461bd4=0x7f090074;
	    public static final int text_color_zhonghongse_461b04=0x7f090075;
	    public static final int text_shadow_3b5a0a=0x7f09001f;
	    public static final int text_shadow_999999=0x7f090020;
	    public static final int textview_identify_textcolor_057bb9=0x7f09000d;
	    public static final int textview_identify_textcolor_666666=0x7f09000f;
	    public static final int textview_identify_textcolor_7c7c7c=0x7f09000e;
	    public static final int textview_textcolor_bfbfbf=0x7f09000c;
	    public static final int tips_background=0x7f09002d;
	    /**
	     * title_bar_bg_normal (0x4e) and title_bar_bg_pressed (0x4f) sit on consecutive indices,
	     * unlike the bottom_bar_ pairs, where pressed (0x4b) lies between normal (0x4a) and
	     * pic_normal (0x4c).
	     */
	    public static final int title_bar_bg_normal=0x7f09004e;
	    public static final int title_bar_bg_pressed=0x7f09004f;
	    public static final int user_detail_public_bg=0x7f09006c;
	    public static final int user_list_public_bg=0x7f09006d;
	    public static final int video_playter_bg=0x7f090088;
	    public static final int violate_number_ab0000=0x7f09001e;
	    public static final int weather_date_identify_999999=0x7f090018;
	    public static final int weather_top_bg_383838=0x7f090015;
	    /**
	     * white is 0x7f090007 and, like every field here, must be resolved through the resource
	     * lookup before use as a colour.
	     */
	    public static final int white=0x7f090007;
	    /**
	     * yellow is last by name but sits at index 0x29; the highest index in the class belongs to
	     * index_view_text_color.
	     */
	    public static final int yellow=0x7f090029;
	}
