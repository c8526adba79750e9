import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

//lienzo de la ventana de presentacion que muestra la imagen
class CanvasPresent extends Canvas
{
 private Image imagen;

 public CanvasPresent(Image imagen)
 {
  this.imagen=imagen;
 }
 public void paint(Graphics g)
 {
  g.drawImage(imagen,0,0,this);
 }
}
