/*
 * Keeps authors and books as elements under a db root in an in-memory DOM document. store appends
 * records, and query and open run XPath through find and pass the resulting list models to
 * rootWindow. Errors in query and open are shown in an error dialog instead of propagating.
 */
package demo.gui;

import demo.Author;
import demo.Book;

import javax.swing.DefaultListModel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 仕事を XMLDB で行う窓口です。
 */
public class JobChannel {
  private Document db;
  /**
   * Assigned by main after construction; query and open report through it.
   */
  private RootWindow rootWindow;

  public JobChannel() throws Exception{
    db = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    db.appendChild(db.createElement("db"));
  }

  public static void main(String[] args) throws Exception{
    JobChannel jobChannel = new JobChannel();
    jobChannel.rootWindow = RootWindow.createRootWindow(jobChannel);
  }

  public void store(Object o){
    // Each record becomes one child of the db root, with its fields as attributes that find reads
    // back.
    Element e = db.createElement(o instanceof Author ? "author" : "book");
    if(o instanceof Author a){
      e.setAttribute("name",a.name());
    }else if(o instanceof Book b){
      e.setAttribute("title",b.title());
      e.setAttribute("author",b.author());
    }
    db.getDocumentElement().appendChild(e);
  }

  public void query(String xpath){
    try{
      rootWindow.setList(find(xpath,null));
    }catch(Exception e){
      rootWindow.errorDialog(e.getMessage());
    }
  }

  public void open(Object o){
    try{
      if(o instanceof Author a){
        rootWindow.setAuthor(a,children(o));
      }else{
        rootWindow.setBook((Book)o,children(o));
      }
    }catch(Exception e){
      rootWindow.errorDialog(e.getMessage());
    }
  }

  DefaultListModel children(Object o) throws Exception{
    return o instanceof Author a ? find("/db/book[@author=$n]",a.name())
        : find("/db/author[@name=$n]",((Book)o).author());
  }

  DefaultListModel find(String xpath,String n) throws Exception{
    XPath x = XPathFactory.newInstance().newXPath();
    // Binding the name as variable $n, instead of pasting it into the expression, lets names with
    // quotes, such as O'Hara, match.
    x.setXPathVariableResolver(v -> n);
    NodeList nodes = (NodeList)x.evaluate(xpath,db,XPathConstants.NODESET);
    DefaultListModel list = new DefaultListModel();
    for(int i = 0;i < nodes.getLength();i++){
      Element e = (Element)nodes.item(i);
      // Results keep document order, which is store order. Elements with other tags are skipped,
      // and a query that selects non-element nodes fails at the cast.
      switch(e.getTagName()){
        case "author" -> list.addElement(new Author(e.getAttribute("name")));
        case "book" -> list.addElement(new Book(e.getAttribute("title"),e.getAttribute("author")));
      }
    }
    return list;
  }
}
