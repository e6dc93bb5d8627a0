package com.eldario.skinclubgwfinder;

public final class R {
   private R() {
   }

   public static final class color {
      public static int sc_bg = 2130968652;

      private color() {
      }
   }

   public static final class drawable {
      public static int app_brand_gift = 2131099738;
      public static int ic_launcher_background = 2131099753;
      public static int ic_launcher_foreground = 2131099754;
      public static int ic_launcher_monochrome = 2131099755;
      public static int icon_check = 2131099756;
      public static int icon_coin = 2131099757;
      public static int icon_hourglass = 2131099758;
      public static int icon_magnifier = 2131099759;
      public static int icon_money_bag = 2131099760;
      public static int icon_package = 2131099761;
      public static int icon_stopwatch = 2131099762;
      public static int icon_trophy = 2131099763;
      public static int launch_window_background = 2131099764;
      public static int splash_brand_logo = 2131099778;

      private drawable() {
      }
   }

   public static final class mipmap {
      public static int ic_launcher = 2131427328;
      public static int ic_launcher_round = 2131427329;

      private mipmap() {
      }
   }

   public static final class string {
      public static int app_name = 2131492894;

      private string() {
      }
   }

   public static final class style {
      public static int Theme_SkinClubGWFinder = 2131558669;

      private style() {
      }
   }

   public static final class xml {
      public static int network_security_config = 2131689472;

      private xml() {
      }
   }
}
