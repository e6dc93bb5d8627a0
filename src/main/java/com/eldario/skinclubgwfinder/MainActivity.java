/*
 * Hosts the app's Compose screen and connects it to a MainViewModel. It exports the view model's
 * data as a JSON file and imports JSON to merge into it, using system document launchers. The
 * launchers are registered during construction, and their results come back through the static
 * forwarding methods used by the callback classes. onCreate sets up edge-to-edge system bars, the
 * splash exit fade and the notification permission request, and then installs the composable
 * content. onResume probes the USB bridge on every return to the foreground.
 */
package com.eldario.skinclubgwfinder;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;
import android.window.SplashScreenView;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;

import b0.k_2;

import b1.p1_2;

import c.j0_2;
import c.o_2;
import c.r_2;
import c.s_2;
import c.t_2;
import c.v_2;
import c.x_2;
import c.y_2;

import com.eldario.skinclubgwfinder.ui.MainViewModel;
import com.eldario.skinclubgwfinder.ui.SkinClubAppScreenKt;
import com.eldario.skinclubgwfinder.ui.theme.SkinClubThemeKt;

import g2.i_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import m3.k1_2;

import y1.ComposerImpl;

public final class MainActivity extends o_2 {
   public static final int $stable = 8;
   private final f.d_2 exportLauncher;
   private final f.d_2 importLauncher;
   /**
    * The view model is resolved through this lazy holder, using the store, factory and
    * creation-extras suppliers set in the constructor.
    */
   private final Lazy viewModel$delegate;
   private final f.d_2 notificationPermLauncher;

   public MainActivity() {
      d1_2 viewModelLazy = new d1_2();
      viewModelLazy.J = Reflection.getOrCreateKotlinClass(MainViewModel.class);
      viewModelLazy.K = new Function0() {
         public final i1_2 invoke() {
            return MainActivity.this.getViewModelStore();
         }
      };
      viewModelLazy.L = new Function0() {
         public final f1_2 invoke() {
            return MainActivity.this.getDefaultViewModelProviderFactory();
         }
      };
      viewModelLazy.M = new Function0() {
         public final l5.b_2 invoke() {
            return MainActivity.this.getDefaultViewModelCreationExtras();
         }
      };
      this.viewModel$delegate = viewModelLazy;
      // Registering in the constructor keeps every launcher ahead of the activity reaching
      // STARTED, as registerForActivityResult requires. Export is launched with a file name and
      // import with a list of MIME types.
      this.notificationPermLauncher = this.registerForActivityResult(new g.b_2(2), new m_2(3));
      this.exportLauncher = this.registerForActivityResult(new g.b_2(0), new UriResultHandler(this, 0));
      this.importLauncher = this.registerForActivityResult(new g.b_2(1), new UriResultHandler(this, 1));
   }

   private static final void exportLauncher$lambda$0(MainActivity activity, Uri uri) {
      // A null Uri ends the export without writing anything.
      if (uri == null) {
         return;
      }
      try {
         OutputStream stream = activity.getContentResolver().openOutputStream(uri);
         if (stream == null) {
            return;
         }
         try {
            String json = activity.getViewModel().exportDataJson();
            // The JSON is written as UTF-8, which matches the charset the import path reads with.
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            stream.write(bytes);
         } catch (Throwable e) {
            a.a_2.n(stream, e);
            throw e;
         }
         stream.close();
      } catch (Exception e) {
         Toast.makeText(activity, "Export failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
      }
   }

   // Entry points used by the generated callback classes.
   public static Unit themeContent(MainActivity activity, Composer composer, int changed) {
      return onCreate$lambda$1(activity, composer, changed);
   }

   public static Unit appScreenContent(MainActivity activity, Composer composer, int changed) {
      return onCreate$lambda$1$0(activity, composer, changed);
   }

   private final MainViewModel getViewModel() {
      return (MainViewModel)this.viewModel$delegate.getValue();
   }

   public static void onNotificationPermissionResult(boolean granted) {
      notificationPermLauncher$lambda$0(granted);
   }

   public static void onSplashScreenExit(SplashScreenView view) {
      onCreate$lambda$0(view);
   }

   private static final void importLauncher$lambda$0(MainActivity activity, Uri uri) {
      if (uri == null) {
         return;
      }
      try {
         String text;
         InputStream stream = activity.getContentResolver().openInputStream(uri);
         // If the resolver gives no stream, text stays null and the merge is skipped.
         if (stream == null) {
            text = null;
         } else {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192);
            try {
               text = k_2.N(reader);
            } catch (Throwable e) {
               a.a_2.n(reader, e);
               throw e;
            }
            reader.close();
         }
         // A null result or blank text is dropped before merging. A file
         // that cannot be read is reported; the merge reports its own failures.
         if (text != null && !StringsKt.isBlank(text)) {
            activity.getViewModel().importJsonAndMerge(text);
         }
      } catch (Exception e) {
         Toast.makeText(activity, "Import failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
      }
   }

   public static Unit requestExport(MainActivity activity) {
      return onCreate$lambda$1$0$0$0(activity);
   }

   public static void onImportUri(MainActivity activity, Uri uri) {
      importLauncher$lambda$0(activity, uri);
   }

   public static void removeSplashScreen(SplashScreenView view) {
      onCreate$lambda$0$0(view);
   }

   public static void onExportUri(MainActivity activity, Uri uri) {
      exportLauncher$lambda$0(activity, uri);
   }

   public static Unit requestImport(MainActivity activity) {
      return onCreate$lambda$1$0$1$0(activity);
   }

   /**
    * The permission result is ignored either way, so a denial changes nothing here.
    */
   private static final void notificationPermLauncher$lambda$0(boolean granted) {
   }

   private static final void onCreate$lambda$0(SplashScreenView view) {
      // Fades the splash to transparent over 140 ms, then the h0_2 end action runs once the fade
      // completes.
      view.animate().alpha(0.0F).setDuration(140L).withEndAction(new h0_2(6, view)).start();
   }

   private static final void onCreate$lambda$0$0(SplashScreenView view) {
      view.remove();
   }

   private static final Unit onCreate$lambda$1(MainActivity activity, Composer composer, int changed) {
      // The body runs unless the low two bits of changed equal 2, and composerImpl.S makes the
      // final call. For example, changed = 2 gives shouldRun false, and skipToGroupEnd skips the
      // group.
      boolean shouldRun = (changed & 3) != 2;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.S(changed & 1, shouldRun)) {
         SkinClubThemeKt.SkinClubMobileTheme(i_2.c(-1759409348, new ScreenContent(activity, 0), composerImpl), composerImpl, 6);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit onCreate$lambda$1$0(MainActivity activity, Composer composer, int changed) {
      boolean shouldRun = (changed & 3) != 2;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.S(changed & 1, shouldRun)) {
         MainViewModel viewModel = activity.getViewModel();
         // The export callback is cached in the composition slot and rebuilt only when activity
         // differs or the slot holds the empty marker. This keeps the same function object across
         // recompositions.
         boolean activityChanged = composerImpl.changedInstance(activity);
         Object exportAction = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (activityChanged || exportAction == empty) {
            exportAction = new x0_2(activity, 6);
            composerImpl.updateRememberedValue(exportAction);
         }
         Function0 onExport = (Function0) exportAction;
         boolean activityChangedAgain = composerImpl.changedInstance(activity);
         // Slots are read in order, so this second P read must stay after the export slot is
         // handled, or the two callbacks would trade places.
         Object importAction = composerImpl.rememberedValue();
         if (activityChangedAgain || importAction == empty) {
            importAction = new x0_2(activity, 7);
            composerImpl.updateRememberedValue(importAction);
         }
         SkinClubAppScreenKt.SkinClubAppScreen(viewModel, onExport, (Function0) importAction, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit onCreate$lambda$1$0$0$0(MainActivity activity) {
      // The argument is the suggested name for the new file.
      activity.exportLauncher.a("giveaway-list.json");
      return Unit.INSTANCE;
   }

   private static final Unit onCreate$lambda$1$0$1$0(MainActivity activity) {
      activity.importLauncher.a(new String[]{"application/json", "text/plain", "*/*"});
      return Unit.INSTANCE;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Edge-to-edge system bar setup.
      j0_2 statusBarStyle = new j0_2(new p1_2(2));
      j0_2 navigationBarStyle = new j0_2(new p1_2(2));
      t_2 previousImpl = s_2.a;
      View decorView = getWindow().getDecorView();
      // The bar implementation is chosen once by API level and cached in s_2.a, so later calls
      // reuse it.
      t_2 impl = s_2.a;
      if (impl == null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 35) {
            impl = new y_2();
         } else if (sdk >= 30) {
            impl = new x_2();
         } else if (sdk >= 29) {
            impl = new c.w_2();
         } else if (sdk >= 28) {
            impl = new v_2();
         } else {
            impl = new t_2();
         }
         s_2.a = impl;
      }
      c.q_2 barUpdater = new c.q_2(impl, statusBarStyle, navigationBarStyle, this, decorView, 0);
      ViewGroup decorGroup = (ViewGroup) decorView;
      // Scans the decor view for a child tagged with a t_2, so the hidden listener view is added
      // at most once per window. When none is found, a gone, non-drawing r_2 carrying barUpdater
      // is appended.
      int index = 0;
      while (true) {
         if (index >= decorGroup.getChildCount()) {
            Context context = decorGroup.getContext();
            View listenerView = new r_2(barUpdater, context);
            listenerView.setTag(impl);
            listenerView.setVisibility(8);
            listenerView.setWillNotDraw(true);
            decorGroup.addView(listenerView);
            break;
         }
         View child = decorGroup.getChildAt(index);
         if (child == null) {
            throw new IndexOutOfBoundsException();
         }
         if (child.getTag() instanceof t_2) {
            break;
         }
         index++;
      }
      // Applies the bar styles now instead of waiting for the listener view to trigger.
      barUpdater.run();
      Window window = getWindow();
      impl.a(window);
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 31) {
         // getSplashScreen exists only from API 31.
         getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
      }
      // POST_NOTIFICATIONS is a runtime permission only from API 33, and a nonzero check result
      // means it is not yet granted.
      if (sdkInt >= 33 && a.a_2.m(this, "android.permission.POST_NOTIFICATIONS") != 0) {
         notificationPermLauncher.a("android.permission.POST_NOTIFICATIONS");
      }
      ScreenContent content = new ScreenContent(this, 1);
      g2.d_2 composableContent = new g2.d_2(149695539, true, content);
      ViewGroup.LayoutParams layoutParams = d.d_2.a;
      View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      k1_2 existingView;
      // When the content view already holds a k1_2, only its content is replaced, and the owner
      // tags and setContentView are skipped.
      if (existingChild instanceof k1_2) {
         existingView = (k1_2) existingChild;
      } else {
         existingView = null;
      }
      if (existingView != null) {
         existingView.setParentCompositionContext(null);
         existingView.setContent(composableContent);
         return;
      }
      k1_2 composeView = new k1_2(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(composableContent);
      View rootView = getWindow().getDecorView();
      // Register this activity as the view tree owners when none are set.
      if (w0_2.d(rootView) == null) {
         rootView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this);
      }
      if (w0_2.e(rootView) == null) {
         rootView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
      }
      if (k_2.z(rootView) == null) {
         rootView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
      }
      // Called last, after the owner tags are set on the decor view, and uses the d.d_2.a layout
      // parameters.
      setContentView(composeView, d.d_2.a);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume, so each return to the activity probes again.
      getViewModel().probeUsbBridgeSilent();
   }
}
