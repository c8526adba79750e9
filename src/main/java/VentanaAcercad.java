import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;

//ventana modal acerca de
class VentanaAcercad extends Dialog
{
 public VentanaAcercad(Frame owner,String title,boolean modal)
 {
  super(owner,title,modal);
  add(new Label("Little Paint",Label.CENTER));
  setSize(250,100);
 }
 //muestra la ventana acerca de
 public void mostrarMensaje()
 {
  setVisible(true);
 }
}
