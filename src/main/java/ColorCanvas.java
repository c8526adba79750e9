/*
 * Paints its whole area in one colour made from three stored components that start at 0. The
 * setters only store a value, so a change shows on the next paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

//lienzo que muestra el color elegido con las barras
class ColorCanvas extends Canvas
{
 private int colorojo,colorverde,colorazul;

 public void paint(Graphics g)
 {
  // Any component outside 0 to 255 makes the Color constructor throw.
  g.setColor(new Color(colorojo,colorverde,colorazul));
  g.fillRect(0,0,getWidth(),getHeight());
 }
 public void setcolorojo(int colorojo)
 {
  this.colorojo=colorojo;
 }
 public int getcolorojo()
 {
  return colorojo;
 }
 public void setcolorverde(int colorverde)
 {
  this.colorverde=colorverde;
 }
 public int getcolorverde()
 {
  return colorverde;
 }
 public void setcolorazul(int colorazul)
 {
  this.colorazul=colorazul;
 }
 public int getcolorazul()
 {
  return colorazul;
 }
}
