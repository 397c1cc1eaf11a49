package com.km.camera.love;

public final class R {
    public static final class anim {
        public static final int disappear=0x7f040000;
        public static final int grow_from_bottom=0x7f040001;
        public static final int grow_from_bottomleft_to_topright=0x7f040002;
        public static final int grow_from_bottomright_to_topleft=0x7f040003;
        public static final int grow_from_top=0x7f040004;
        public static final int grow_from_topleft_to_bottomright=0x7f040005;
        public static final int grow_from_topright_to_bottomleft=0x7f040006;
        public static final int pump_bottom=0x7f040007;
        public static final int pump_top=0x7f040008;
        public static final int rail=0x7f040009;
        public static final int shrink_from_bottom=0x7f04000a;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000b;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000c;
        public static final int shrink_from_top=0x7f04000d;
        public static final int shrink_from_topleft_to_bottomright=0x7f04000e;
        public static final int shrink_from_topright_to_bottomleft=0x7f04000f;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        public static final int background1=0x7f050006;
        public static final int background2=0x7f050007;
        public static final int background3=0x7f050008;
        public static final int blue2=0x7f050017;
        public static final int blue25=0x7f050018;
        public static final int eden_dark=0x7f050010;
        public static final int eden_dark_green=0x7f05000f;
        public static final int eden_green=0x7f05000e;
        public static final int eden_light=0x7f05000c;
        public static final int eden_light_green=0x7f05000d;
        public static final int eden_red=0x7f050011;
        public static final int foreground1=0x7f050003;
        public static final int foreground10=0x7f050004;
        public static final int foreground2=0x7f050005;
        public static final int grey05=0x7f050019;
        public static final int orange4=0x7f050015;
        public static final int orange5=0x7f050016;
        public static final int pinned_header_background=0x7f05000b;
        public static final int session_foreground_past=0x7f05000a;
        public static final int title_background=0x7f050000;
        public static final int title_separator=0x7f050009;
        public static final int title_text=0x7f050001;
        public static final int title_text_alt=0x7f050002;
        public static final int translucent_white=0x7f050012;
        public static final int white1=0x7f05001a;
        public static final int white2=0x7f05001b;
        public static final int yellow1=0x7f050013;
        public static final int yellow2=0x7f050014;
    }
    public static final class dimen {
        public static final int ambilwarna_satudp=0x7f060006;
        public static final int colorstrip_height=0x7f060000;
        public static final int now_playing_height=0x7f060002;
        public static final int text_size_large=0x7f060005;
        public static final int text_size_medium=0x7f060004;
        public static final int text_size_small=0x7f060003;
        public static final int title_height=0x7f060001;
    }
    public static final class drawable {
        public static final int action_item_btn=0x7f020000;
        public static final int action_item_selected=0x7f020001;
        public static final int annoying=0x7f020002;
        public static final int arrow_down=0x7f020003;
        public static final int arrow_up=0x7f020004;
        public static final int babyboy=0x7f020005;
        public static final int babymaker=0x7f020006;
        public static final int background=0x7f020007;
        public static final int banana=0x7f020008;
        public static final int birthday=0x7f020009;
        public static final int brokephone=0x7f02000a;
        public static final int btn_black=0x7f02000b;
        public static final int btn_blue_matte=0x7f02000c;
        public static final int btn_custom=0x7f02000d;
        public static final int btn_orange=0x7f02000e;
        public static final int btn_red=0x7f02000f;
        public static final int btn_red_matte=0x7f020010;
        public static final int bug=0x7f020011;
        public static final int burnphone=0x7f020012;
        public static final int bw=0x7f020013;
        public static final int catsounds=0x7f020014;
        public static final int cheerleader=0x7f020015;
        public static final int christmas=0x7f020016;
        public static final int close=0x7f020017;
        public static final int clown=0x7f020018;
        public static final int coloreffects=0x7f020019;
        public static final int cow=0x7f02001a;
        public static final int custombutton=0x7f02001b;
        public static final int dancecat=0x7f02001c;
        public static final int danceelephant=0x7f02001d;
        public static final int dancemonkey=0x7f02001e;
        public static final int devil=0x7f02001f;
        public static final int drawphoto=0x7f020020;
        public static final int effect=0x7f020021;
        public static final int empty=0x7f020022;
        public static final int fb=0x7f020023;
        public static final int fish=0x7f020024;
        public static final int fishtank=0x7f020025;
        public static final int flower=0x7f020026;
        public static final int frame0=0x7f020027;
        public static final int frame1=0x7f020028;
        public static final int frame2=0x7f020029;
        public static final int frame3=0x7f02002a;
        public static final int frame4=0x7f02002b;
        public static final int frame5=0x7f02002c;
        public static final int funny=0x7f02002d;
        public static final int funnycamera=0x7f02002e;
        public static final int ghostprank=0x7f02002f;
        public static final int green=0x7f020030;
        public static final int hole=0x7f020031;
        public static final int ic_launcher=0x7f020032;
        public static final int ic_tab_kid=0x7f020033;
        public static final int ic_tab_kid_selected=0x7f020034;
        public static final int ic_tab_kid_unselected=0x7f020035;
        public static final int ic_tab_photo=0x7f020036;
        public static final int ic_tab_photo_selected=0x7f020037;
        public static final int ic_tab_photo_unselected=0x7f020038;
        public static final int ic_tab_prank=0x7f020039;
        public static final int ic_tab_prank_selected=0x7f02003a;
        public static final int ic_tab_prank_unselected=0x7f02003b;
        public static final int ic_tab_talk=0x7f02003c;
        public static final int ic_tab_talk_selected=0x7f02003d;
        public static final int ic_tab_talk_unselected=0x7f02003e;
        public static final int ic_tab_top=0x7f02003f;
        public static final int ic_tab_top_selected=0x7f020040;
        public static final int ic_tab_top_unselected=0x7f020041;
        public static final int kidsframes=0x7f020042;
        public static final int kissing=0x7f020043;
        public static final int liedetector=0x7f020044;
        public static final int loveframes=0x7f020045;
        public static final int magic=0x7f020046;
        public static final int model0=0x7f020047;
        public static final int model1=0x7f020048;
        public static final int model2=0x7f020049;
        public static final int model3=0x7f02004a;
        public static final int model4=0x7f02004b;
        public static final int model5=0x7f02004c;
        public static final int nature=0x7f02004d;
        public static final int old=0x7f02004e;
        public static final int oldphoto=0x7f02004f;
        public static final int original=0x7f020050;
        public static final int panda=0x7f020051;
        public static final int parrot=0x7f020052;
        public static final int photoeffects=0x7f020053;
        public static final int piano=0x7f020054;
        public static final int popup=0x7f020055;
        public static final int princess=0x7f020056;
        public static final int rain=0x7f020057;
        public static final int retrophoto=0x7f020058;
        public static final int save=0x7f020059;
        public static final int scary=0x7f02005a;
        public static final int seekbar_progress=0x7f02005b;
        public static final int seekbar_progress_bg=0x7f02005c;
        public static final int sepia=0x7f02005d;
        public static final int share=0x7f02005e;
        public static final int silver=0x7f02005f;
        public static final int sketchme=0x7f020060;
        public static final int sleep=0x7f020061;
        public static final int slider=0x7f020062;
        public static final int spraypaint=0x7f020063;
        public static final int stripe=0x7f020064;
        public static final int talkfish=0x7f020065;
        public static final int talkingbaby=0x7f020066;
        public static final int talkingelephant=0x7f020067;
        public static final int ufoprank=0x7f020068;
        public static final int wallpaper=0x7f020069;
        public static final int warp=0x7f02006a;
        public static final int wedding=0x7f02006b;
        public static final int zombieprank=0x7f02006c;
    }
    public static final class id {
        public static final int adView=0x7f090009;
        public static final int adViewx=0x7f090018;
        public static final int adWebView=0x7f090004;
        public static final int adcloser=0x7f090007;
        public static final int allViewScreen=0x7f090017;
        public static final int anglebar=0x7f090021;
        public static final int arrow_down=0x7f090042;
        public static final int arrow_up=0x7f090041;
        public static final int backToAll=0x7f09002e;
        public static final int bottombar=0x7f09001d;
        public static final int friendsview=0x7f090012;
        public static final int fullscreen=0x7f090006;
        public static final int galhome=0x7f090013;
        public static final int galleryTitle=0x7f090015;
        public static final int galleryhome=0x7f090014;
        public static final int ghostView=0x7f09001c;
        public static final int home=0x7f090008;
        public static final int home_btn1=0x7f090026;
        public static final int home_btn10=0x7f090033;
        public static final int home_btn1001=0x7f090023;
        public static final int home_btn1002=0x7f090022;
        public static final int home_btn101=0x7f09000c;
        public static final int home_btn102=0x7f09000d;
        public static final int home_btn103=0x7f09000e;
        public static final int home_btn104=0x7f09003c;
        public static final int home_btn105=0x7f09003d;
        public static final int home_btn106=0x7f09003e;
        public static final int home_btn11=0x7f090024;
        public static final int home_btn12=0x7f090025;
        public static final int home_btn2=0x7f090027;
        public static final int home_btn203=0x7f090010;
        public static final int home_btn3=0x7f090028;
        public static final int home_btn4=0x7f090029;
        public static final int home_btn406=0x7f09000f;
        public static final int home_btn5=0x7f09002a;
        public static final int home_btn6=0x7f09002b;
        public static final int home_btn6992=0x7f090003;
        public static final int home_btn7=0x7f090030;
        public static final int home_btn8=0x7f090031;
        public static final int home_btn80=0x7f090038;
        public static final int home_btn81=0x7f090039;
        public static final int home_btn82=0x7f09003a;
        public static final int home_btn87=0x7f090035;
        public static final int home_btn88=0x7f090036;
        public static final int home_btn89=0x7f090037;
        public static final int home_btn9=0x7f090032;
        public static final int icon=0x7f09002c;
        public static final int image=0x7f090043;
        public static final int iv_icon=0x7f090000;
        public static final int ll_absolute=0x7f090046;
        public static final int mainLayout=0x7f090002;
        public static final int myGrid=0x7f090016;
        public static final int newHair=0x7f09001a;
        public static final int relfulladlayout=0x7f090005;
        public static final int rowtext_top=0x7f090044;
        public static final int scroller=0x7f09003f;
        public static final int sizebar=0x7f09001f;
        public static final int starterScreen=0x7f090045;
        public static final int tab10=0x7f09000b;
        public static final int tab11=0x7f09002f;
        public static final int tab12=0x7f090034;
        public static final int tab13=0x7f09003b;
        public static final int title=0x7f09002d;
        public static final int topButtons=0x7f090019;
        public static final int topsv=0x7f09001b;
        public static final int tracks=0x7f090040;
        public static final int tv_title=0x7f090001;
        public static final int txt=0x7f090011;
        public static final int txtangle=0x7f090020;
        public static final int txtinspick=0x7f09000a;
        public static final int txtsize=0x7f09001e;
    }
    public static final class layout {
        public static final int action_item_horizontal=0x7f030000;
        public static final int action_item_vertical=0x7f030001;
        public static final int appwall=0x7f030002;
        public static final int appwall2=0x7f030003;
        public static final int endwall=0x7f030004;
        public static final int frameselector=0x7f030005;
        public static final int friendlist=0x7f030006;
        public static final int galleryview=0x7f030007;
        public static final int ghoster=0x7f030008;
        public static final int home=0x7f030009;
        public static final int horiz_separator=0x7f03000a;
        public static final int imagedlg=0x7f03000b;
        public static final int moreapps=0x7f03000c;
        public static final int popup_horizontal=0x7f03000d;
        public static final int popup_vertical=0x7f03000e;
        public static final int rowlayout=0x7f03000f;
        public static final int starter=0x7f030010;
        public static final int startwall=0x7f030011;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int image_path=0x7f070001;
    }
    public static final class style {
        public static final int Animations=0x7f080002;
        public static final int Animations_PopDownMenu=0x7f080003;
        public static final int Animations_PopDownMenu_Center=0x7f080004;
        public static final int Animations_PopDownMenu_Left=0x7f080005;
        public static final int Animations_PopDownMenu_Reflect=0x7f080007;
        public static final int Animations_PopDownMenu_Right=0x7f080006;
        public static final int Animations_PopUpMenu=0x7f080008;
        public static final int Animations_PopUpMenu_Center=0x7f080009;
        public static final int Animations_PopUpMenu_Left=0x7f08000a;
        public static final int Animations_PopUpMenu_Reflect=0x7f08000c;
        public static final int Animations_PopUpMenu_Right=0x7f08000b;
        public static final int HomeButton=0x7f080000;
        public static final int MainButton=0x7f080001;
        public static final int Theme=0x7f08000d;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the <code>{@link com.km.camera.love.R.attr#backgroundColor}</code>
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the <code>{@link com.km.camera.love.R.attr#keywords}</code>
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the <code>{@link com.km.camera.love.R.attr#primaryTextColor}</code>
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the <code>{@link com.km.camera.love.R.attr#refreshInterval}</code>
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the <code>{@link com.km.camera.love.R.attr#secondaryTextColor}</code>
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
