/*
 * Binds AddDaiPersonThreeActivity's layout views into the activity's fields and sends clicks on
 * ten of them to its single onViewClicked method; unbind reverses this. The constructor works
 * through the ids in layout order. Plain views such as the four recyclers are only found and
 * assigned, while clickable views are also remembered so their listeners can be cleared. Every
 * lookup is required, so a missing id or a wrong widget type stops the binding with an exception
 * naming the field. unbind must be called at most once, and after it the activity's bound fields
 * are all null.
 */
package com.torrirel.rongdu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class AddDaiPersonThreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the ten click-view fields mirror the ten listeners
   * set below, and each must be cleared in unbind.
   */
  private AddDaiPersonThreeActivity target;

  private View commitClickView;

  private View fenLinerClickView;

  private View bankImgFontClickView;

  private View bankImgBehindClickView;

  private View deleteClickView;

  private View delete1ClickView;

  private View delete2ClickView;

  private View delete3ClickView;

  private View idImgFontClickView;

  private View idImgBehindClickView;

  /**
   * Uses the window's decor view as the lookup root, so the content view has to be set before this
   * constructor runs.
   */
  public AddDaiPersonThreeActivity_ViewBinding(AddDaiPersonThreeActivity instance) {
    this(instance, instance.getWindow().getDecorView());
  }

  public AddDaiPersonThreeActivity_ViewBinding(final AddDaiPersonThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found with findRequiredView and then cast, so the same instance serves
    // as both the field and the listener holder.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    // Every listener calls the same target method, which has to branch on the view id; the
    // debouncing base class suppresses a fast second click across bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field editFenrun is filled from the id text_fenrun and typed as TextView, so it exposes
    // no EditText behaviour through this binding.
    target.editFenrun = Utils.findRequiredViewAsType(source, R.id.text_fenrun, "field 'editFenrun'", TextView.class);
    // The recyclers only get field assignments; adapters and layout managers are left for the
    // activity to set.
    target.bankRecycler = Utils.findRequiredViewAsType(source, R.id.bank_recycler, "field 'bankRecycler'", RecyclerView.class);
    target.idCardRecycler = Utils.findRequiredViewAsType(source, R.id.id_card_recycler, "field 'idCardRecycler'", RecyclerView.class);
    // Lookups run in layout order rather than grouped by kind, so plain bindings such as the
    // recyclers sit between the clickable ones.
    view = Utils.findRequiredView(source, R.id.fen_liner, "field 'fenLiner' and method 'onViewClicked'");
    target.fenLiner = Utils.castView(view, R.id.fen_liner, "field 'fenLiner'", LinearLayout.class);
    fenLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_img_font, "field 'bankImgFont' and method 'onViewClicked'");
    target.bankImgFont = Utils.castView(view, R.id.bank_img_font, "field 'bankImgFont'", ImageView.class);
    bankImgFontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front and back images each pair a recycler with an image view (bank_recycler_behind with
    // bank_img_behind, and later id_recycler_behind with id_img_behind); only the image view is
    // clickable.
    target.bankRecyclerBehind = Utils.findRequiredViewAsType(source, R.id.bank_recycler_behind, "field 'bankRecyclerBehind'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bank_img_behind, "field 'bankImgBehind' and method 'onViewClicked'");
    target.bankImgBehind = Utils.castView(view, R.id.bank_img_behind, "field 'bankImgBehind'", ImageView.class);
    bankImgBehindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four delete views all share the one handler as well, so onViewClicked needs a separate
    // id case for each if they are to act differently.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'onViewClicked'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'onViewClicked'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", ImageView.class);
    delete2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'onViewClicked'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", ImageView.class);
    delete3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_font, "field 'idImgFont' and method 'onViewClicked'");
    target.idImgFont = Utils.castView(view, R.id.id_img_font, "field 'idImgFont'", ImageView.class);
    idImgFontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idRecyclerBehind = Utils.findRequiredViewAsType(source, R.id.id_recycler_behind, "field 'idRecyclerBehind'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_img_behind, "field 'idImgBehind' and method 'onViewClicked'");
    target.idImgBehind = Utils.castView(view, R.id.id_img_behind, "field 'idImgBehind'", ImageView.class);
    idImgBehindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and then the listeners, so no view keeps a reference to the
   * activity through its click handler.
   */
  @Override
  public void unbind() {
    AddDaiPersonThreeActivity target = this.target;
    // Because target is set to null just after this check, a repeated unbind always lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.editFenrun = null;
    target.bankRecycler = null;
    target.idCardRecycler = null;
    target.fenLiner = null;
    target.bankImgFont = null;
    target.bankRecyclerBehind = null;
    target.bankImgBehind = null;
    target.delete = null;
    target.delete1 = null;
    target.delete2 = null;
    target.delete3 = null;
    target.idImgFont = null;
    target.idRecyclerBehind = null;
    target.idImgBehind = null;

    // Each remembered click view loses its listener and is then dropped; a view left out here
    // would keep the anonymous listener and, through it, the activity.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    fenLinerClickView.setOnClickListener(null);
    fenLinerClickView = null;
    bankImgFontClickView.setOnClickListener(null);
    bankImgFontClickView = null;
    bankImgBehindClickView.setOnClickListener(null);
    bankImgBehindClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    delete1ClickView.setOnClickListener(null);
    delete1ClickView = null;
    delete2ClickView.setOnClickListener(null);
    delete2ClickView = null;
    delete3ClickView.setOnClickListener(null);
    delete3ClickView = null;
    idImgFontClickView.setOnClickListener(null);
    idImgFontClickView = null;
    idImgBehindClickView.setOnClickListener(null);
    idImgBehindClickView = null;
  }
}
