/*
 * Builds the main Swing window: a query panel at the top, a scrollable result list on the left and
 * stacked author and book panels in the center, all sharing one JobChannel. Callers update the
 * display through setList, setAuthor and setBook, which pass data on to those child components,
 * and report problems through errorDialog. Closing the window asks for confirmation before ending
 * the process.
 */
package demo.gui;

import demo.Author;
import demo.Book;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * メインウィンドウです。
 */
public class RootWindow extends JFrame {
  private JobChannel jobChannel;
  private JList queryResultList;//検索結果表示欄
  private AuthorPanel authorPanel;
  private BookPanel bookPanel;
  private QueryPanel queryPanel;
  
  /**
   * Private, so instances come only from createRootWindow, which sizes and shows the window after
   * every panel has been added.
   */
  private RootWindow(JobChannel jobChannel){
    super("サンプル研究室　山田花子　卒業研究　：　XMLDBを用いたJavaのための仮想的なオブジェクト指向データベースの試作のデモンストレーション");
    this.jobChannel = jobChannel;
    // The close button does nothing by itself; WindowClosing alone decides whether the program
    // ends.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowClosing());
    //クエリ入力欄
    setQueryPanel();
    //結果表示欄
    setResultList();    
    //Author入力欄
    //Book入力欄
    setAuthorAndBookPanel();
  }
  
  public static RootWindow createRootWindow(JobChannel jobChannel){
    RootWindow r = new RootWindow(jobChannel);
    r.setSize(1000,800);
    r.setVisible(true);
    return r;
  }
  
  private void setQueryPanel(){
    queryPanel = new QueryPanel(jobChannel);
    getContentPane().add(queryPanel,BorderLayout.NORTH);
  }
  
  private void setResultList(){
    // Kept in a JList field, so setList can later swap its model.
    queryResultList = new QueryResultList(jobChannel);
    JScrollPane scrollPane = new JScrollPane(queryResultList);
    scrollPane.setBorder(new TitledBorder("検索結果"));
    getContentPane().add(scrollPane,BorderLayout.WEST);
  }
  
  private void setAuthorAndBookPanel(){
    authorPanel = new AuthorPanel(jobChannel);
    bookPanel = new BookPanel(jobChannel);
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
    panel.add(authorPanel);
    panel.add(bookPanel);
    getContentPane().add(panel,BorderLayout.CENTER);
  }

  /**
   * Replaces the whole model rather than editing the current one.
   */
  public void setList(ListModel listModel){
    queryResultList.setModel(listModel);
  }
  
  public void setAuthor(Author a,DefaultListModel childrenListModel){
    authorPanel.setAuthor(a,childrenListModel);
  }
  
  public void setBook(Book b,DefaultListModel childrenListModel){
    bookPanel.setBook(b,childrenListModel);
  }
  
  public void errorDialog(String message){
    JOptionPane.showMessageDialog(this,message,"エラー",JOptionPane.ERROR_MESSAGE);
  }
  
  
  class WindowClosing extends WindowAdapter{
    @Override
    public void windowClosing(WindowEvent e){
      int  ans = JOptionPane.showConfirmDialog(RootWindow.this,"終了しますか？","終了しますか？", JOptionPane.YES_NO_OPTION);
      // Any answer other than yes, including dismissing the dialog, keeps the window open.
      if(ans == JOptionPane.YES_OPTION){
        // Ends the whole JVM, not just this window.
        System.exit(0);
      }
    }
  }
}
