/*
 * Binds an activity's views for a form with image slots and list widgets. The constructor looks up
 * each required view in the given root by resource id, casts it and writes it into the activity's
 * fields. For nine of those views it also installs a debouncing click listener that forwards to
 * the activity's single onViewClicked handler. Each clickable view is kept in a private field here
 * so unbind can later detach its listener. The constructor must run before the activity touches
 * those fields, unbind undoes the binding, and a second unbind throws.
 */
package com.torrirel.rongdu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdu.R;

public class AddDaiQYThreeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AddDaiQYThreeActivity target;

  /**
   * Holds the commit view so unbind can remove its click listener; the other view fields below do
   * the same for their own ids.
   */
  private View viewCommit;

  private View viewFenLiner;

  private View viewAddressLiner;

  private View viewDelete;

  private View viewDelete1;

  private View viewBankImgFont;

  private View viewBankImgBehind;

  private View viewDelete2;

  private View viewIdImgFont;

  /**
   * Activity form: the window's decor view is the root to search, so every id must exist somewhere
   * in the inflated content.
   */
  public AddDaiQYThreeActivity_ViewBinding(AddDaiQYThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDaiQYThreeActivity_ViewBinding(final AddDaiQYThreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method in this
    // description when the id is missing, so a layout without one of these ids fails here rather
    // than with a later null pointer.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    // Every listener routes to the same onViewClicked, which must dispatch on view.getId(); the
    // debouncing base class drops a click that arrives before the previous one has been allowed to
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fen_liner, "field 'fenLiner' and method 'onViewClicked'");
    target.fenLiner = Utils.castView(view, R.id.fen_liner, "field 'fenLiner'", LinearLayout.class);
    viewFenLiner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound through findRequiredViewAsType get a field only and no listener, so clicks on
    // them, such as delete3 and idImgBehind below, never reach onViewClicked.
    target.textFenrun = Utils.findRequiredViewAsType(source, R.id.text_fenrun, "field 'textFenrun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_liner, "field 'addressLiner' and method 'onViewClicked'");
    target.addressLiner = Utils.castView(view, R.id.address_liner, "field 'addressLiner'", LinearLayout.class);
    viewAddressLiner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", TextView.class);
    target.editAddressDetails = Utils.findRequiredViewAsType(source, R.id.edit_address_details, "field 'editAddressDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'onViewClicked'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    viewDelete1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bankRecycler = Utils.findRequiredViewAsType(source, R.id.bank_recycler, "field 'bankRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bank_img_font, "field 'bankImgFont' and method 'onViewClicked'");
    target.bankImgFont = Utils.castView(view, R.id.bank_img_font, "field 'bankImgFont'", ImageView.class);
    viewBankImgFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bankRecyclerBehind = Utils.findRequiredViewAsType(source, R.id.bank_recycler_behind, "field 'bankRecyclerBehind'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bank_img_behind, "field 'bankImgBehind' and method 'onViewClicked'");
    target.bankImgBehind = Utils.castView(view, R.id.bank_img_behind, "field 'bankImgBehind'", ImageView.class);
    viewBankImgBehind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'onViewClicked'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", ImageView.class);
    viewDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.delete3 = Utils.findRequiredViewAsType(source, R.id.delete3, "field 'delete3'", ImageView.class);
    target.idCardRecycler = Utils.findRequiredViewAsType(source, R.id.id_card_recycler, "field 'idCardRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_img_font, "field 'idImgFont' and method 'onViewClicked'");
    target.idImgFont = Utils.castView(view, R.id.id_img_font, "field 'idImgFont'", ImageView.class);
    viewIdImgFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idRecyclerBehind = Utils.findRequiredViewAsType(source, R.id.id_recycler_behind, "field 'idRecyclerBehind'", RecyclerView.class);
    target.idImgBehind = Utils.findRequiredViewAsType(source, R.id.id_img_behind, "field 'idImgBehind'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddDaiQYThreeActivity target = this.target;
    // Checked before anything else, so calling unbind twice fails at once instead of touching
    // fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips on any later call.
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even while the activity object
    // lives on.
    target.commit = null;
    target.fenLiner = null;
    target.textFenrun = null;
    target.addressLiner = null;
    target.editAddress = null;
    target.editAddressDetails = null;
    target.delete = null;
    target.delete1 = null;
    target.bankRecycler = null;
    target.bankImgFont = null;
    target.bankRecyclerBehind = null;
    target.bankImgBehind = null;
    target.delete2 = null;
    target.delete3 = null;
    target.idCardRecycler = null;
    target.idImgFont = null;
    target.idRecyclerBehind = null;
    target.idImgBehind = null;

    // Removing each listener breaks the reference from the view back to this binding and its
    // target; the views kept in fields here are the only ones that had listeners set.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewFenLiner.setOnClickListener(null);
    viewFenLiner = null;
    viewAddressLiner.setOnClickListener(null);
    viewAddressLiner = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewDelete1.setOnClickListener(null);
    viewDelete1 = null;
    viewBankImgFont.setOnClickListener(null);
    viewBankImgFont = null;
    viewBankImgBehind.setOnClickListener(null);
    viewBankImgBehind = null;
    viewDelete2.setOnClickListener(null);
    viewDelete2 = null;
    viewIdImgFont.setOnClickListener(null);
    viewIdImgFont = null;
  }
}
