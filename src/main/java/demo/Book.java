/*
 * Book record whose author is a plain name string; toString shows the title in lists.
 */
package demo;

/**
 * 本です。author は著者名です。
 */
public record Book(String title,String author){
  @Override
  public String toString(){
    return title;
  }
}
