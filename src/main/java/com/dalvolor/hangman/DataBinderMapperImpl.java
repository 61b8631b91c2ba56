/*
 * Maps layout resource ids to binding instances for the app's data-binding layouts. A static table
 * turns each of 25 R.layout ids into a local index from 1 to 25. b looks the id up, checks the
 * root view's tag against the single tag accepted for that index, and constructs that case's
 * binding class. Layout ids outside the table yield null from both b and c.
 */
package com.dalvolor.hangman;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

import app.databinding.CategoryItemBinding;
import app.databinding.CategoryStatisticBinding;
import app.databinding.CategoryListBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.ErrorBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.GameBinding;
import app.databinding.AbstractTextBindingImpl;
import app.databinding.CoinsBaseBindingImpl;
import app.databinding.RatingBaseBindingImpl;
import app.databinding.PieChartBaseBindingImpl;
import app.databinding.TextBaseBindingImpl;
import app.databinding.LanguageItemBinding;
import app.databinding.LanguageListBindingImpl;
import app.databinding.MainMenuBindingImpl;
import app.databinding.OkDialogBinding;
import app.databinding.PurchaseDialogBinding;
import app.databinding.RatingDialogBindingImpl;
import app.databinding.RatingItemBindingImpl;
import app.databinding.AbstractSettingsBindingImpl;
import app.databinding.SingleFrameBindingImpl;
import app.databinding.RecyclerBaseBindingImpl;
import app.databinding.UnlockBindingImpl;
import app.databinding.WebBindingImpl;
import app.databinding.LayoutBaseBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout id and valued by the switch index used in b and c; the initial capacity
   * equals the 25 entries. SparseIntArray.get returns 0 for a missing key, which is why indices
   * start at 1 and both methods test for a value above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(25);

  static {
    // Adding a layout needs a put here with the next unused index and a case with that same index
    // in b; a put without a case makes b return null for a tagged view.
    layoutIds.put(R.layout.activity_category, 1);
    layoutIds.put(R.layout.activity_game, 2);
    layoutIds.put(R.layout.activity_language, 3);
    layoutIds.put(R.layout.activity_menu, 4);
    layoutIds.put(R.layout.activity_test, 5);
    layoutIds.put(R.layout.activity_webview, 6);
    layoutIds.put(R.layout.fragment_dialog_exit, 7);
    layoutIds.put(R.layout.item_category, 8);
    layoutIds.put(R.layout.item_language, 9);
    layoutIds.put(R.layout.item_product, 10);
    layoutIds.put(R.layout.item_word_statistic, 11);
    layoutIds.put(R.layout.item_word_statistic_graph, 12);
    layoutIds.put(R.layout.item_word_statistic_heading, 13);
    layoutIds.put(R.layout.partial_category_statistic, 14);
    layoutIds.put(R.layout.partial_dialog_buy_coins, 15);
    layoutIds.put(R.layout.partial_dialog_info, 16);
    layoutIds.put(R.layout.partial_dialog_unlock_category, 17);
    layoutIds.put(R.layout.partial_error_info, 18);
    layoutIds.put(R.layout.partial_exit, 19);
    layoutIds.put(R.layout.partial_game_over_window, 20);
    layoutIds.put(R.layout.partial_language, 21);
    layoutIds.put(R.layout.partial_loader, 22);
    layoutIds.put(R.layout.partial_settings, 23);
    layoutIds.put(R.layout.partial_store, 24);
    layoutIds.put(R.layout.partial_word_completed, 25);
  }

  /**
   * Returns a new binding on each successful call, never a cached one.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // Worked example: R.layout.activity_game maps to 2, so a view tagged "layout/activity_game_0"
    // yields a GameBinding, while any other tag on that view throws IllegalArgumentException.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id missing from the table reads as 0 and goes straight to the null return without
    // looking at the view's tag.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout on an untagged root is an error, raised before the switch so no case ever
      // compares against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // fails to match and reaches the exception instead of throwing a NullPointerException or
          // ClassCastException.
          if ("layout/activity_category_0".equals(tag)) {
            return new CategoryItemBinding(view);
          }
          // The message includes the received tag so a mismatched inflation can be traced.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_category is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_game_0".equals(tag)) {
            return new GameBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_game is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_language is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new MainMenuBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_menu is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_test_0".equals(tag)) {
            return new FrameBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_test is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_dialog_exit_0".equals(tag)) {
            return new ContainerBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_dialog_exit is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/item_category_0".equals(tag)) {
            return new RatingItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_category is invalid. Received: ", tag));
        }
        // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0"; there is no
        // fallback, so any other tag throws.
        case  9: {
          if ("layout/item_language_0".equals(tag)) {
            return new AbstractTextBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_language is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/item_product_0".equals(tag)) {
            return new CoinsBaseBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_product is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/item_word_statistic_0".equals(tag)) {
            return new RatingBaseBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_word_statistic is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/item_word_statistic_graph_0".equals(tag)) {
            return new PieChartBaseBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_word_statistic_graph is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/item_word_statistic_heading_0".equals(tag)) {
            return new TextBaseBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_word_statistic_heading is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/partial_category_statistic_0".equals(tag)) {
            return new CategoryStatisticBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_category_statistic is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/partial_dialog_buy_coins_0".equals(tag)) {
            return new PurchaseDialogBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_dialog_buy_coins is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/partial_dialog_info_0".equals(tag)) {
            return new OkDialogBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_dialog_info is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/partial_dialog_unlock_category_0".equals(tag)) {
            return new UnlockBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_dialog_unlock_category is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/partial_error_info_0".equals(tag)) {
            return new ErrorBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_error_info is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/partial_exit_0".equals(tag)) {
            return new LanguageListBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_exit is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/partial_game_over_window_0".equals(tag)) {
            return new RatingDialogBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_game_over_window is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/partial_language_0".equals(tag)) {
            return new CategoryListBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_language is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/partial_loader_0".equals(tag)) {
            return new SingleFrameBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_loader is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/partial_settings_0".equals(tag)) {
            return new AbstractSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_settings is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/partial_store_0".equals(tag)) {
            return new RecyclerBaseBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_store is invalid. Received: ", tag));
        }
        // Index 25 is the last in the table; since every put uses a value from 1 to 25 and each
        // has a case, a known layout always returns a binding or throws.
        case  25: {
          if ("layout/partial_word_completed_0".equals(tag)) {
            return new LayoutBaseBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for partial_word_completed is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids absent from the table.
    return null;
  }

  /**
   * The list is built fresh on each call, so callers may keep or change it.
   */
  @Override
  public final List collectDependencies() {
    // Capacity 1 matches the single dependency, the data-binding library's own base adapters
    // mapper.
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty view array yields null before any table lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: for a known layout an untagged first view throws,
      // while a tagged one, like an unknown id, reaches the null return.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
