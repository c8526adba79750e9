/*
 * Starts the whole program before each test and drives it as a user would. Button, choice,
 * checkbox and scrollbar actions are posted as events on the real components found by busca, and
 * mouse drags go through Robot. Results are checked by reading screen pixels of the drawing canvas
 * and the colour sample. Each test depends on the fresh window made in inicia and disposed in
 * cierra.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//prueba el programa en pantalla (Xvfb): eventos a los componentes reales y pixeles leidos con Robot
class VentanaPrincTest
{
 VentanaPrinc ventana;
 Component pizarra;
 Robot robot;

 @BeforeEach
 void inicia() throws Exception
 {
  VentanaPrinc.tiempo=0;
  VentanaPrinc.main(new String[0]);
  // getFrames can also list frames from earlier tests, so only a showing VentanaPrinc is kept.
  for(Frame f:Frame.getFrames())
   if(f instanceof VentanaPrinc&&f.isShowing())
    ventana=(VentanaPrinc)f;
  pizarra=busca(ventana,"CanvasDibujable");
  robot=new Robot();
  // Robot waits 20 ms after each action, and the 500 ms pause lets the window appear and paint
  // before any pixel is read.
  robot.setAutoDelay(20);
  robot.delay(500);
 }
 @AfterEach
 void cierra()
 {
  ventana.dispose();
 }
 //componente por etiqueta, nombre, texto o clase
 Component busca(Container c,String clave)
 {
  // Searches depth first and returns the first match in component order, or null when nothing
  // matches. The key is compared with a button or checkbox label, a label's text, otherwise the
  // component name, and also the simple class name.
  for(Component h:c.getComponents())
  {
   String t=h instanceof Button?((Button)h).getLabel():h instanceof Checkbox?((Checkbox)h).getLabel():
     h instanceof Label?((Label)h).getText():h.getName();
   if(clave.equals(t)||clave.equals(h.getClass().getSimpleName()))
    return h;
   Component r=h instanceof Container?busca((Container)h,clave):null;
   if(r!=null)
    return r;
  }
  return null;
 }
 //pone el evento en la cola y espera a que se despache
 void envia(AWTEvent e) throws Exception
 {
  Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(e);
  // The empty task runs only after the events queued before it have been dispatched. The delay
  // then gives the repaint time to reach the screen.
  EventQueue.invokeAndWait(()->{});
  robot.delay(100);
 }
 void boton(String etiqueta) throws Exception
 {
  Component b=busca(ventana,etiqueta);
  envia(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,etiqueta));
 }
 void elige(String nombre,int indice) throws Exception
 {
  Choice c=(Choice)busca(ventana,nombre);
  // Setting a Choice, Checkbox or Scrollbar from code fires no listener, so each helper posts the
  // matching event itself.
  c.select(indice);
  envia(new ItemEvent(c,ItemEvent.ITEM_STATE_CHANGED,c.getItem(indice),ItemEvent.SELECTED));
 }
 void estilo(String etiqueta) throws Exception
 {
  Checkbox c=(Checkbox)busca(ventana,etiqueta);
  c.setState(true);
  envia(new ItemEvent(c,ItemEvent.ITEM_STATE_CHANGED,etiqueta,ItemEvent.SELECTED));
 }
 void barra(String nombre,int valor) throws Exception
 {
  Scrollbar s=(Scrollbar)busca(ventana,nombre);
  s.setValue(valor);
  envia(new AdjustmentEvent(s,AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,AdjustmentEvent.TRACK,valor));
 }
 //arrastra el raton sobre el lienzo de (x1,y1) a (x2,y2)
 void arrastra(int x1,int y1,int x2,int y2)
 {
  // Robot works in screen coordinates, so canvas coordinates are offset by the canvas position.
  Point p=pizarra.getLocationOnScreen();
  robot.mouseMove(p.x+x1,p.y+y1);
  robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
  // Ten intermediate moves give the canvas drag events along the path. For example, 20 to 200
  // moves in steps of 18 pixels, and 120 to 20 in steps of minus 10.
  for(int i=1;i<=10;i++)
   robot.mouseMove(p.x+x1+(x2-x1)*i/10,p.y+y1+(y2-y1)*i/10);
  robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
  robot.delay(100);
 }
 Color pixel(Component c,int x,int y)
 {
  Point p=c.getLocationOnScreen();
  return robot.getPixelColor(p.x+x,p.y+y);
 }
 boolean blanco(int x,int y)
 {
  // Exact equality means any tinted or partly covered pixel counts as drawn.
  return pixel(pizarra,x,y).equals(Color.white);
 }

 @Test
 void arrancaConPresentacionOcultaYLienzoBlanco()
 {
  assertTrue(ventana.isShowing());
  for(Window w:ventana.getOwnedWindows())
   assertFalse(w.isShowing());
  assertTrue(blanco(200,100));
 }
 @Test
 void acercaDeSeAbreYSeCierra() throws Exception
 {
  // Takes the first item of the first menu and the last Dialog the window owns.
  MenuItem acerca=ventana.getMenuBar().getMenu(0).getItem(0);
  envia(new ActionEvent(acerca,ActionEvent.ACTION_PERFORMED,acerca.getActionCommand()));
  Dialog dialogo=null;
  for(Window w:ventana.getOwnedWindows())
   if(w instanceof Dialog)
    dialogo=(Dialog)w;
  assertTrue(dialogo.isShowing());
  envia(new WindowEvent(dialogo,WindowEvent.WINDOW_CLOSING));
  assertFalse(dialogo.isShowing());
 }
 @Test
 void lapizDibujaAlInicio()
 {
  arrastra(20,40,200,40);
  assertFalse(blanco(100,40));
 }
 @Test
 void figurasDePulsarASoltarEnCualquierDireccion() throws Exception
 {
  //un punto de cada figura arrastrada de (120,80) a (20,20): la linea por su medio, el circulo
  //y el cuadrado de lado 60, la elipse y el rectangulo de 100 por 60
  int[][] puntos={{70,50},{50,20},{120,50},{80,75},{120,75}};
  for(int i=0;i<5;i++)
  {
   // Clearing first makes each checked point belong only to the current figure.
   boton("Borrar Pantalla");
   elige("graficos",i);
   arrastra(120,80,20,20);
   assertFalse(blanco(puntos[i][0],puntos[i][1]),"figura "+i);
  }
 }
 @Test
 void punteadoYLleno() throws Exception
 {
  elige("graficos",4);
  estilo("Punteado");
  arrastra(20,20,220,100);
  int blancos=0;
  // Samples 180 pixels along the rectangle's top edge. A dotted outline must leave some gaps there
  // without leaving most of the edge white.
  for(int x=30;x<210;x++)
   if(blanco(x,20))
    blancos++;
  assertTrue(blancos>20&&blancos<150,"blancos "+blancos);
  // The centre stays white while the outline is unfilled and turns dark once Lleno is chosen.
  assertTrue(blanco(120,60));
  estilo("Lleno");
  arrastra(20,20,220,100);
  assertFalse(blanco(120,60));
  assertFalse(blanco(100,20));
 }
 @Test
 void gomaBorraLoQueRecorre() throws Exception
 {
  arrastra(20,40,200,40);
  boton("Goma");
  arrastra(20,40,200,40);
  assertTrue(blanco(100,40));
  boton("Lapiz");
  arrastra(20,60,200,60);
  assertFalse(blanco(100,60));
 }
 @Test
 void borrarPantallaLimpiaYConservaLaHerramienta() throws Exception
 {
  elige("graficos",4);
  arrastra(20,20,120,80);
  boton("Borrar Pantalla");
  assertTrue(blanco(120,50));
  arrastra(20,20,120,80);
  assertFalse(blanco(120,50));
 }
 @Test
 void anchoCincoEsMasGruesoQueUno() throws Exception
 {
  elige("ancho",0);
  arrastra(20,40,200,40);
  // A line at y=40 drawn with the first ancho entry must not reach y=42, but one drawn with the
  // fifth entry at y=80 must cover y=82.
  assertTrue(blanco(100,42));
  elige("ancho",4);
  arrastra(20,80,200,80);
  assertFalse(blanco(100,82));
 }
 @Test
 void coordenadasSiguenAlPuntero()
 {
  // The label is found by its initial text, so the lookup must happen before the pointer moves.
  Label coordenadas=(Label)busca(ventana,"[ 0 , 0 ]");
  Point p=pizarra.getLocationOnScreen();
  robot.mouseMove(p.x+30,p.y+40);
  robot.delay(100);
  assertEquals("[ 30 , 40 ]",coordenadas.getText());
 }
 @Test
 void barrasDanElColorDeMuestraYDeFigura() throws Exception
 {
  Component muestra=busca(ventana,"ColorCanvas");
  // With green left at 0, red 255 gives pure red, and adding blue 255 gives magenta (255,0,255),
  // which the next line drawn must also use.
  barra("rojo",255);
  assertEquals(Color.red,pixel(muestra,10,10));
  barra("azul",255);
  assertEquals(Color.magenta,pixel(muestra,10,10));
  elige("graficos",0);
  arrastra(20,40,200,40);
  assertEquals(Color.magenta,pixel(pizarra,100,40));
 }
}
