/*
 * Search bar whose button sends the typed XPath text to JobChannel.query, which fills the result
 * list or shows an error.
 */
package demo.gui;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * XPath の検索欄です。
 */
class QueryPanel extends JPanel {
  QueryPanel(JobChannel jobChannel){
    JTextField xpathField = new JTextField(40);
    JButton button = new JButton("検索");
    button.addActionListener(e -> jobChannel.query(xpathField.getText()));
    add(xpathField);
    add(button);
  }
}
