/*
 * Input panel for one author. The register button stores a new Author through JobChannel, and the
 * list shows that author's books. Selecting a book there opens it through the same channel.
 * setAuthor fills the field and swaps in the list model that JobChannel.children built.
 */
package demo.gui;

import demo.Author;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Author の入力欄です。一覧はその本です。
 */
class AuthorPanel extends JPanel {
  private JTextField nameField = new JTextField(20);
  private JList childrenList;

  AuthorPanel(JobChannel jobChannel){
    setBorder(new TitledBorder("Author"));
    JButton button = new JButton("登録");
    // Each click stores the current text as a new Author, so registering the same name twice adds
    // two elements.
    button.addActionListener(e -> jobChannel.store(new Author(nameField.getText())));
    childrenList = new QueryResultList(jobChannel);
    add(new JLabel("名前"));
    add(nameField);
    add(button);
    add(childrenList);
  }

  void setAuthor(Author a,DefaultListModel childrenListModel){
    nameField.setText(a.name());
    childrenList.setModel(childrenListModel);
  }
}
