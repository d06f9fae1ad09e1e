/*
 * Input panel for one book. The register button stores a Book built from the title and author
 * fields through JobChannel. The list shows the authors whose name equals the book's author field,
 * and selecting one opens it. setBook fills both fields and swaps in the list model built by
 * JobChannel.children.
 */
package demo.gui;

import demo.Book;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Book の入力欄です。一覧はその著者です。
 */
class BookPanel extends JPanel {
  private JTextField titleField = new JTextField(15);
  private JTextField authorField = new JTextField(10);
  private JList childrenList;

  BookPanel(JobChannel jobChannel){
    setBorder(new TitledBorder("Book"));
    JButton button = new JButton("登録");
    // The author field is stored as typed; it links to an Author only when it equals that author's
    // name exactly.
    button.addActionListener(e -> jobChannel.store(new Book(titleField.getText(),authorField.getText())));
    childrenList = new QueryResultList(jobChannel);
    add(new JLabel("題名"));
    add(titleField);
    add(new JLabel("著者"));
    add(authorField);
    add(button);
    add(childrenList);
  }

  void setBook(Book b,DefaultListModel childrenListModel){
    titleField.setText(b.title());
    authorField.setText(b.author());
    childrenList.setModel(childrenListModel);
  }
}
