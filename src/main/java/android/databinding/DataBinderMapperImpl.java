/*
 * Maps layout resource ids and view tag strings to the data binding classes for 24 layouts, and
 * maps binding-variable ids to names. getDataBinder takes a layout id and an inflated root view.
 * It checks that the view's tag equals the single expected string "layout/<name>_0" for that id,
 * then builds the matching binding around the view. getLayoutId runs the same table backwards,
 * from tag string to layout id, so the two switches must stay in step. No instance state is kept,
 * and every lookup reads a fixed table.
 */
package android.databinding;

import android.view.View;

import com.calberio.app.R;
import com.calberio.app.databinding.ActivityArticleBinding;
import com.calberio.app.databinding.ActivityGuideCustomBinding;
import com.calberio.app.databinding.ActivityHeroDetailBinding;
import com.calberio.app.databinding.ActivityJinshiVideolistBinding;
import com.calberio.app.databinding.ActivityMainVestBinding;
import com.calberio.app.databinding.ActivityNewBinding;
import com.calberio.app.databinding.ActivityNewListBinding;
import com.calberio.app.databinding.ActivityP1Binding;
import com.calberio.app.databinding.ActivityP2Binding;
import com.calberio.app.databinding.ActivitySplashCustomBinding;
import com.calberio.app.databinding.ActivityVPlay2Binding;
import com.calberio.app.databinding.ActivityVPlayBinding;
import com.calberio.app.databinding.ActivityVestLoginBinding;
import com.calberio.app.databinding.ActivityVestRegBinding;
import com.calberio.app.databinding.ActivityVestResetBinding;
import com.calberio.app.databinding.ActivityVideoListBinding;
import com.calberio.app.databinding.ActivityYjfkBinding;
import com.calberio.app.databinding.FragmentData2Binding;
import com.calberio.app.databinding.FragmentDataBinding;
import com.calberio.app.databinding.FragmentHeroCustomBinding;
import com.calberio.app.databinding.FragmentHomeCustomBinding;
import com.calberio.app.databinding.FragmentHomeCustomFromPhBinding;
import com.calberio.app.databinding.FragmentMineCustomBinding;
import com.vest.app.databinding.ActivityH5Binding;

/**
 * Package-private access means code outside android.databinding can only reach this class through
 * the DataBinderMapper type.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Takes no arguments and sets no fields, so nothing has to be called before the lookup methods.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Each known layout gets the same three-way check. A null tag throws RuntimeException. A tag
   * equal to the expected string returns a new binding built on bindingComponent and view. Any
   * other tag throws IllegalArgumentException quoting the received value. The null case throws a
   * plain RuntimeException, so a caller that catches only IllegalArgumentException will not catch
   * it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // the tag is only required for layouts known to this mapper
    final Object tag = view.getTag();
    // Java requires case labels to be constant expressions, so each R.layout id used here must be
    // a compile-time constant. Two layouts sharing an id would not compile.
    switch(layoutId) {
      case  R.layout.activity_article: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal sits on the left of equals, so a tag that is not a String, such as an
        // Integer, simply fails the match and reaches the IllegalArgumentException below rather
        // than a ClassCastException. For example, tag "layout/activity_article_1" fails here and
        // the message ends with "Received: layout/activity_article_1".
        if ("layout/activity_article_0".equals(tag)) {
          return new ActivityArticleBinding(bindingComponent, view);
        }
        // The layout id was recognised but the tag was not, so the message names both the expected
        // layout and the actual tag to show the mismatch.
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  R.layout.activity_guide_custom: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_guide_custom_0".equals(tag)) {
          return new ActivityGuideCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_custom is invalid. Received: " + tag);
      }
      // This layout's binding class lives in com.vest.app, while its id still comes from
      // com.calberio.app.R. Moving either one means updating both this case and the matching tag in
      // getLayoutId.
      case  R.layout.activity_h5: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_h5_0".equals(tag)) {
          // This is the only binding here built from the second imported package. Its tag check is
          // the same as every other case.
          return new ActivityH5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  R.layout.activity_hero_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_hero_detail_0".equals(tag)) {
          return new ActivityHeroDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hero_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_jinshi_videolist: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_jinshi_videolist_0".equals(tag)) {
          return new ActivityJinshiVideolistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jinshi_videolist is invalid. Received: " + tag);
      }
      case  R.layout.activity_main_vest: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_vest_0".equals(tag)) {
          return new ActivityMainVestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_vest is invalid. Received: " + tag);
      }
      case  R.layout.activity_new: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_new_0".equals(tag)) {
          return new ActivityNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new is invalid. Received: " + tag);
      }
      case  R.layout.activity_new_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_new_list_0".equals(tag)) {
          return new ActivityNewListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_list is invalid. Received: " + tag);
      }
      case  R.layout.activity_p1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Worked trace: getLayoutId("layout/activity_p1_0") returns R.layout.activity_p1. Passing
        // that id with a view tagged the same string reaches this line and returns an
        // ActivityP1Binding. With tag "layout/activity_p1_1", getLayoutId returns 0 instead, and
        // getDataBinder with the activity_p1 id throws just below.
        if ("layout/activity_p1_0".equals(tag)) {
          return new ActivityP1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_p1 is invalid. Received: " + tag);
      }
      case  R.layout.activity_p2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_p2_0".equals(tag)) {
          return new ActivityP2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2 is invalid. Received: " + tag);
      }
      case  R.layout.activity_splash_custom: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_custom_0".equals(tag)) {
          return new ActivitySplashCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_custom is invalid. Received: " + tag);
      }
      case  R.layout.activity_v_play: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_v_play_0".equals(tag)) {
          return new ActivityVPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_play is invalid. Received: " + tag);
      }
      case  R.layout.activity_v_play2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // activity_v_play and activity_v_play2 have separate ids and separate tags. A view tagged
        // "layout/activity_v_play_0" and passed with this id fails the equals test and throws.
        if ("layout/activity_v_play2_0".equals(tag)) {
          return new ActivityVPlay2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_play2 is invalid. Received: " + tag);
      }
      case  R.layout.activity_vest_login: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_vest_login_0".equals(tag)) {
          return new ActivityVestLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vest_login is invalid. Received: " + tag);
      }
      case  R.layout.activity_vest_reg: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_vest_reg_0".equals(tag)) {
          return new ActivityVestRegBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vest_reg is invalid. Received: " + tag);
      }
      case  R.layout.activity_vest_reset: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_vest_reset_0".equals(tag)) {
          return new ActivityVestResetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vest_reset is invalid. Received: " + tag);
      }
      case  R.layout.activity_video_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  R.layout.activity_yjfk: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_yjfk_0".equals(tag)) {
          return new ActivityYjfkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yjfk is invalid. Received: " + tag);
      }
      case  R.layout.fragment_data: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  R.layout.fragment_data2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_data2_0".equals(tag)) {
          return new FragmentData2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data2 is invalid. Received: " + tag);
      }
      case  R.layout.fragment_hero_custom: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_hero_custom_0".equals(tag)) {
          return new FragmentHeroCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hero_custom is invalid. Received: " + tag);
      }
      case  R.layout.fragment_home_custom: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_custom_0".equals(tag)) {
          return new FragmentHomeCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_custom is invalid. Received: " + tag);
      }
      case  R.layout.fragment_home_custom_from_ph: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The match is exact, not by prefix. A view tagged "layout/fragment_home_custom_0" is
        // rejected here even though this layout's name starts with that one's.
        if ("layout/fragment_home_custom_from_ph_0".equals(tag)) {
          return new FragmentHomeCustomFromPhBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_custom_from_ph is invalid. Received: " + tag);
      }
      case  R.layout.fragment_mine_custom: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_mine_custom_0".equals(tag)) {
          return new FragmentMineCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_custom is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside the 24 cases reaches this line and yields null rather than an
    // exception. That includes 0, which getLayoutId returns for an unknown tag.
    return null;
  }

  /**
   * Returns null for every layoutId and every array, so none of the 24 layouts is bound from
   * several root views through this mapper. Only the single-View overload builds bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Inverts getDataBinder's table, turning a view tag into the layout id whose case in
   * getDataBinder accepts that same tag. Both a null tag and an unrecognised tag give 0, so
   * callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException in Java, so this check is what lets a
    // null tag map to 0.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so case order has no effect, and the
    // order here differing from getDataBinder changes nothing. When adding a layout, add its tag
    // here and its case in getDataBinder, using the same "_0" string in both.
    switch(tag) {
      case "layout/activity_hero_detail_0":
        return  R.layout.activity_hero_detail;
      case "layout/activity_h5_0":
        return  R.layout.activity_h5;
      case "layout/activity_p1_0":
        return  R.layout.activity_p1;
      case "layout/activity_p2_0":
        return  R.layout.activity_p2;
      case "layout/activity_new_0":
        return  R.layout.activity_new;
      case "layout/activity_splash_custom_0":
        return  R.layout.activity_splash_custom;
      case "layout/fragment_home_custom_0":
        return  R.layout.fragment_home_custom;
      case "layout/activity_vest_login_0":
        return  R.layout.activity_vest_login;
      case "layout/fragment_data_0":
        return  R.layout.fragment_data;
      case "layout/fragment_mine_custom_0":
        return  R.layout.fragment_mine_custom;
      case "layout/activity_video_list_0":
        return  R.layout.activity_video_list;
      case "layout/fragment_hero_custom_0":
        return  R.layout.fragment_hero_custom;
      case "layout/activity_vest_reset_0":
        return  R.layout.activity_vest_reset;
      case "layout/activity_main_vest_0":
        return  R.layout.activity_main_vest;
      case "layout/fragment_data2_0":
        return  R.layout.fragment_data2;
      case "layout/activity_new_list_0":
        return  R.layout.activity_new_list;
      case "layout/activity_v_play2_0":
        return  R.layout.activity_v_play2;
      case "layout/activity_v_play_0":
        return  R.layout.activity_v_play;
      case "layout/fragment_home_custom_from_ph_0":
        return  R.layout.fragment_home_custom_from_ph;
      case "layout/activity_guide_custom_0":
        return  R.layout.activity_guide_custom;
      case "layout/activity_yjfk_0":
        return  R.layout.activity_yjfk;
      case "layout/activity_vest_reg_0":
        return  R.layout.activity_vest_reg;
      case "layout/activity_jinshi_videolist_0":
        return  R.layout.activity_jinshi_videolist;
      case "layout/activity_article_0":
        return  R.layout.activity_article;
      // Tags that differ only in suffix, such as "layout/activity_new_1", or only in case fall
      // through here.
      default:
        break;
    }
    // 0 is not a valid Android resource id, so feeding this result back into getDataBinder matches
    // no case and returns null.
    return 0;
  }
  /**
   * Looks up a binding-variable name by its numeric id, using the id directly as an index into
   * InnerBrLookup.sKeys. With the current table, 0 gives "_all", 1 gives "context", and -1 or 2
   * give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so an out-of-range id returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Keeping the array in a nested static class means it is initialised only when
   * convertBrIdToString first reads it, not when the mapper class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Lookup is purely positional: the entry at index n is the name for id n. A new variable must
     * therefore be placed at the index equal to its id, and reordering entries changes which name
     * each id returns.
     */
    static String[] sKeys = {"_all", "context"};
  }
}
