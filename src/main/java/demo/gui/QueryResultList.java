/*
 * List whose selection opens the chosen Author or Book through JobChannel.open.
 */
package demo.gui;

import javax.swing.JList;

/**
 * 選んだ項目を開く一覧です。
 */
class QueryResultList extends JList {
  QueryResultList(JobChannel jobChannel){
    addListSelectionListener(e -> {
      // Ignores events mid-adjustment and cleared selections.
      if(!e.getValueIsAdjusting() && getSelectedValue() != null){
        jobChannel.open(getSelectedValue());
      }
    });
  }
}
