/*
 * Connects the activity's view fields to the views in its layout and routes clicks on the back
 * icon and the five insurance rows to the activity's onClick. bind looks up each id in source,
 * casts the view to the field's type and stores it on target. Where the field also drives onClick,
 * it attaches a debounced click listener. unbind later clears the same eighteen fields so the
 * activity stops holding the views. bind needs the layout already in place, because every lookup
 * is required.
 */
package com.vincent.youjiebao.ui.shebao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class HistorySocialSecurityStatisticsActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.shebao.HistorySocialSecurityStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per target. findRequiredView throws if an id is absent from source, and castView
   * throws if the view is not of the field's type, with the quoted description in the error. So a
   * renamed layout id fails here rather than showing up later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused: each view is looked up, cast, assigned and given its listener
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so a quick double tap on back runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, which tells the sources apart by
        // view id.
        target.onClick(p0);
      }
    });
    // The title text and each insurance's total and state texts get no listener; only the back
    // icon and the five row containers are clickable.
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.endowmentInsurance_total_tv, "field 'endowmentInsuranceTotalTv'");
    target.endowmentInsuranceTotalTv = finder.castView(view, R.id.endowmentInsurance_total_tv, "field 'endowmentInsuranceTotalTv'");
    view = finder.findRequiredView(source, R.id.endowmentInsurance_state_tv, "field 'endowmentInsuranceStateTv'");
    target.endowmentInsuranceStateTv = finder.castView(view, R.id.endowmentInsurance_state_tv, "field 'endowmentInsuranceStateTv'");
    // The row container is both stored as a field and used as the click source, through this one
    // looked-up view.
    view = finder.findRequiredView(source, R.id.endowmentInsurance_ll, "field 'endowmentInsuranceLl' and method 'onClick'");
    target.endowmentInsuranceLl = finder.castView(view, R.id.endowmentInsurance_ll, "field 'endowmentInsuranceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unemploymentInsurance_total_tv, "field 'unemploymentInsuranceTotalTv'");
    target.unemploymentInsuranceTotalTv = finder.castView(view, R.id.unemploymentInsurance_total_tv, "field 'unemploymentInsuranceTotalTv'");
    view = finder.findRequiredView(source, R.id.unemploymentInsurance_state_tv, "field 'unemploymentInsuranceStateTv'");
    target.unemploymentInsuranceStateTv = finder.castView(view, R.id.unemploymentInsurance_state_tv, "field 'unemploymentInsuranceStateTv'");
    view = finder.findRequiredView(source, R.id.unemploymentInsurance_ll, "field 'unemploymentInsuranceLl' and method 'onClick'");
    target.unemploymentInsuranceLl = finder.castView(view, R.id.unemploymentInsurance_ll, "field 'unemploymentInsuranceLl'");
    // Same pattern as the pension row: the unemployment row is bound and its clicks are forwarded
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accidentInsurance_total_tv, "field 'accidentInsuranceTotalTv'");
    target.accidentInsuranceTotalTv = finder.castView(view, R.id.accidentInsurance_total_tv, "field 'accidentInsuranceTotalTv'");
    view = finder.findRequiredView(source, R.id.accidentInsurance_state_tv, "field 'accidentInsuranceStateTv'");
    target.accidentInsuranceStateTv = finder.castView(view, R.id.accidentInsurance_state_tv, "field 'accidentInsuranceStateTv'");
    view = finder.findRequiredView(source, R.id.accidentInsurance_ll, "field 'accidentInsuranceLl' and method 'onClick'");
    target.accidentInsuranceLl = finder.castView(view, R.id.accidentInsurance_ll, "field 'accidentInsuranceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maternityInsurance_total_tv, "field 'maternityInsuranceTotalTv'");
    target.maternityInsuranceTotalTv = finder.castView(view, R.id.maternityInsurance_total_tv, "field 'maternityInsuranceTotalTv'");
    view = finder.findRequiredView(source, R.id.maternityInsurance_state_tv, "field 'maternityInsuranceStateTv'");
    target.maternityInsuranceStateTv = finder.castView(view, R.id.maternityInsurance_state_tv, "field 'maternityInsuranceStateTv'");
    view = finder.findRequiredView(source, R.id.maternityInsurance_ll, "field 'maternityInsuranceLl' and method 'onClick'");
    target.maternityInsuranceLl = finder.castView(view, R.id.maternityInsurance_ll, "field 'maternityInsuranceLl'");
    // The maternity row is bound and debounced like the other rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.medicalInsurance_total_tv, "field 'medicalInsuranceTotalTv'");
    target.medicalInsuranceTotalTv = finder.castView(view, R.id.medicalInsurance_total_tv, "field 'medicalInsuranceTotalTv'");
    view = finder.findRequiredView(source, R.id.medicalInsurance_state_tv, "field 'medicalInsuranceStateTv'");
    target.medicalInsuranceStateTv = finder.castView(view, R.id.medicalInsurance_state_tv, "field 'medicalInsuranceStateTv'");
    view = finder.findRequiredView(source, R.id.medicalInsurance_ll, "field 'medicalInsuranceLl' and method 'onClick'");
    target.medicalInsuranceLl = finder.castView(view, R.id.medicalInsurance_ll, "field 'medicalInsuranceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip text is the last lookup; each field assigned in bind has a matching null assignment
    // in unbind.
    view = finder.findRequiredView(source, R.id.tips_tv, "field 'tipsTv'");
    target.tipsTv = finder.castView(view, R.id.tips_tv, "field 'tipsTv'");
  }

  /**
   * Sets every field bound in bind back to null so the target no longer references the views;
   * listeners already attached to the views are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.endowmentInsuranceTotalTv = null;
    target.endowmentInsuranceStateTv = null;
    target.endowmentInsuranceLl = null;
    target.unemploymentInsuranceTotalTv = null;
    target.unemploymentInsuranceStateTv = null;
    target.unemploymentInsuranceLl = null;
    target.accidentInsuranceTotalTv = null;
    target.accidentInsuranceStateTv = null;
    target.accidentInsuranceLl = null;
    target.maternityInsuranceTotalTv = null;
    target.maternityInsuranceStateTv = null;
    target.maternityInsuranceLl = null;
    target.medicalInsuranceTotalTv = null;
    target.medicalInsuranceStateTv = null;
    target.medicalInsuranceLl = null;
    target.tipsTv = null;
  }
}
