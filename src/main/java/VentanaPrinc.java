import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class VentanaPrinc extends Frame
{
 //ventana de presentacion
 private Window ventana;
 //listas select y botones
 private Choice lispunt,lisfiguras;
 private Button botborrapant,botborrar,
         botlapiz;			 
 private Label coordenadas,
        mens1,mens2,mens3,mens4,mens5;
 private CheckboxGroup chestilo;
 private Checkbox chnormal, chpunteado,chlleno;
 private Scrollbar rbarra,gbarra,bbarra;
 private ColorCanvas canvascol;
 private CanvasDibujable pizarra;
 private CanvasPresent canvaspresent;
 private VentanaAcercad dialogo;
 private MenuBar menu;
 private Menu ayuda;
 private MenuItem acerca; 
 //ventana principal
 //se ubica los paneles del civil en la ventana
 private Panel panel,paneltrazo,panelfig,panelbot,panelcolor;
 Panel panelnorth,paneleast,panelbarra,panelestilo;
 //direcc de barra icono
 static String imag="imagenes/presenta.jpg",icono="imagenes/icono.jpg";
 static String x="0",y="0";
 static int xsup=150,ysup=115,anchoframe=600,altoframe=350;
 static int rframe=185, gframe=192, bframe=224;
 /**
  * nroitem starts at 5, the same value the Lapiz button sets, so the pencil is active at start;
  * nropixel stays 0 until a width is picked.
  */
 int nroitem=5,nropixel;
 boolean habilapiz=true,habilborra=false,habillena=false,
      habilpunteado=false,habiltrazo=true;
 Color colorgb;
 static int tiempo=4000;

 public VentanaPrinc()
 {
  Image im=Toolkit.getDefaultToolkit().getImage(imag);
  //util para saber won la ventana de presentacion
  //se comprueba si lo cargar imag o ha ocurrido otra cosa
  try
	{
   // Waiting for the image before sizing the splash window matters: until it has loaded, getWidth
   // and getHeight return -1 and the window would get no usable size.
   MediaTracker mt=new MediaTracker(this);
	 mt.addImage(im,0);
 	 mt.waitForID(0);
 	}
  catch(Exception e)
 	{
 	 e.printStackTrace();
 	}

  //se instancia canvaspresent para mostrar la imag
  canvaspresent=new CanvasPresent(im);
  //se aade canvaspresent a la ventana de presentacion
  ventana=new Window(this);
  // The splash window is owned by this frame and shows the loaded image through canvaspresent.
  ventana.add(canvaspresent);
  //se asigna valores para las cooredenadas x,y que
	//muestra la imagen y las medida alto,ancho
  ventana.setBounds(xsup,ysup,im.getWidth(canvaspresent),
	im.getHeight(canvaspresent));
	//visibilidad de la ventana de presentacion
	ventana.setVisible(true);

  setTitle("Little Paint");
   
  //se estable el icono  
  setIconImage(Toolkit.getDefaultToolkit().getImage(icono));	
	// The last two arguments are width and height, so the frame is 600 by 350 at (150, 115).
	setBounds(xsup,ysup,anchoframe,altoframe);
	setBackground(new Color(rframe,gframe,bframe));
	setResizable(false);
	//se aade a la ventana la clase que capta
  //los eventos de ventana
  addWindowListener(new EscuchadorVentanas());

	//se aade menuBar a la ventan
	menu=new MenuBar();
	ayuda=new Menu(" Ayuda");
	acerca=new MenuItem("Acerca de Little Paint");
	ayuda.add(acerca);
	menu.add(ayuda);
	setMenuBar(menu);
	// se defien objeto para la ventana acerca 
	acerca.addActionListener(new EscuchadorBoton());
	//se crea instancia ventana acerca de
	dialogo = new VentanaAcercad(this,"Acerca de Little Paint", true);
	dialogo.addWindowListener(new EscuchadorVentanas());

	//se aade paneles al borderlayout
	panel=new Panel();          //panel principal
	panel.setLayout(new BorderLayout());
	add(panel);

 // se inicializan los componentes para figuras,
	// combo figuras, botones e indicaccion de coordenada
	mens1=new Label("Graficos",Label.CENTER);
	lisfiguras=new Choice();
	lisfiguras.addItem("Linea");
	lisfiguras.addItem("Circulo ");
	lisfiguras.addItem("Elipse");
	lisfiguras.addItem("Cuadrado");
	lisfiguras.addItem("Rectangulo");
	lisfiguras.setName("graficos");
	
	botborrapant=new Button("Borrar Pantalla");
	botborrar=new Button("Goma");
	botlapiz=new Button("Lapiz");

	mens2=new Label("Coordenadas",Label.CENTER);
	coordenadas=new Label("[ "+x+" , "+y+" ]",Label.CENTER);
	coordenadas.setFont(new Font("Tahoma",Font.PLAIN,11));
	
	//paneles del civil
	panelnorth=new Panel(new GridLayout(2,1,0,0));
	panelbot=new Panel(new GridLayout(1,5,0,0));
	panelfig=new Panel(new GridLayout(1,5,0,0));

	//paneles para graficar
	panelfig.add(mens1);
	// Blank labels fill columns 2 to 4 so the "Coordenadas" title lies over the coordinate label
	// in the fifth column of panelbot.
	panelfig.add(new Label(""));
	panelfig.add(new Label(""));
	panelfig.add(new Label(""));
	panelfig.add(mens2);

	panelbot.add(lisfiguras);
	panelbot.add(botborrapant);
	panelbot.add(botborrar);
	panelbot.add(botlapiz);
	panelbot.add(coordenadas);

	panelnorth.add(panelfig);
	panelnorth.add(panelbot);
	panel.add(panelnorth,BorderLayout.NORTH);
	// se instancia la clase que captura eventos de item
	EscuchadorListaD items=new EscuchadorListaD();
	// se aade objeto a los componentes de lista
	lisfiguras.addItemListener(items);
	// se aade objeto a los componentes de botones
	EscuchadorBoton boton=new EscuchadorBoton();
	botborrar.addActionListener(boton);
	botborrapant.addActionListener(boton);
	botlapiz.addActionListener(boton);
	
	//componente para la anchura
	mens3=new Label("Tama\u00f1o del Trazo",Label.CENTER);
	lispunt=new Choice();
	lispunt.addItem("  1 ");
	lispunt.addItem("  2 ");
	lispunt.addItem("  3 ");
	lispunt.addItem("  4 ");
	lispunt.addItem("  5 ");
	lispunt.addItem("  6 ");
	lispunt.addItem("  7 ");
	lispunt.addItem("  8 ");
	lispunt.addItem("  9 ");
	lispunt.addItem("  10 ");
  lispunt.setName("ancho");

	//componentes para el estilo
	mens4=new Label("Estilo de la figura",Label.CENTER);
	chestilo=new CheckboxGroup();
	chnormal=new Checkbox("Normal",chestilo,true);
	chpunteado=new Checkbox("Punteado",chestilo,false);
	chlleno=new Checkbox("Lleno",chestilo,false);

  // With a visible amount of 1 and a maximum of 256, values run from 0 to 255, the range the Color
  // constructor accepts.
  rbarra=new Scrollbar(Scrollbar.VERTICAL,0,1,0,256);
	gbarra=new Scrollbar(Scrollbar.VERTICAL,0,1,0,256);
	bbarra=new Scrollbar(Scrollbar.VERTICAL,0,1,0,256);
  rbarra.setName("rojo");
	gbarra.setName("verde");
	bbarra.setName("azul");

	mens5=new Label("Color de la figura",Label.CENTER);
	canvascol=new ColorCanvas();

	//componentes para el color
	paneleast=new Panel(new GridLayout(4,1,0,0));
	paneltrazo=new Panel(new GridLayout(4,1,0,0));
	paneltrazo.add(new Label(""));
	paneltrazo.add(mens3);
	paneltrazo.add(lispunt);
	paneltrazo.add(new Label(""));
  paneleast.add(paneltrazo);

	panelestilo=new Panel(new GridLayout(4,1,0,0));
	panelestilo.add(mens4);
	panelestilo.add(chnormal);
	panelestilo.add(chpunteado);
	panelestilo.add(chlleno);
	paneleast.add(panelestilo);

	panelbarra=new Panel(new GridLayout(1,3,25,0));
	panelbarra.add(rbarra);
  	panelbarra.add(gbarra);
	panelbarra.add(bbarra);
	paneleast.add(panelbarra);

	panelcolor=new Panel(new GridLayout(2,1,0,0));
	panelcolor.add(mens5);
	panelcolor.add(canvascol);
	paneleast.add(panelcolor);
	// se aade panel derecho del civil 
	panel.add(paneleast,BorderLayout.EAST);

  //se aade objeto a los botones-radio y listas
	chnormal.addItemListener(items);
  chpunteado.addItemListener(items);
	chlleno.addItemListener(items);	
	lispunt.addItemListener(items);

	//se aade objeto para barras defila
	EscuchadorBarra at=new EscuchadorBarra();
	rbarra.addAdjustmentListener(at);
	gbarra.addAdjustmentListener(at);
	bbarra.addAdjustmentListener(at);

	//se crea un objeto dibujable y se ubica
	pizarra=new CanvasDibujable();
	panel.add(pizarra,BorderLayout.WEST);
 	//se captura los eventos del raton
	pizarra.addMouseMotionListener(new EventMouseMotion());
	pizarra.addMouseListener(new EventMouseListener());
	
	try
	  {
	   // The constructor blocks here for tiempo milliseconds (4000) so the splash window stays on
	   // screen before being hidden below; an interrupt just ends the wait early.
	   Thread.sleep(tiempo);
	  }
	catch(Exception e)
	  {	
	  }
     //visibilidad de la ventana para la presentacion
	ventana.setVisible(false);
 }
 //Metodo que asigna valor a la lista de figuras
 public void setnrolista(int nroitem)
 {
  this.nroitem=nroitem;
 }
 //Metodo que obtiene valor a la lista de figuras
 public int getnrolista()
 {
  return nroitem;
 }
 //Metodo que asigna valor al atributo de habilita4r el llenado
 public void sethabilitallenar(boolean habillena)
 {
  this.habillena=habillena;
 }
 //Metodo que obtener valor del atributo de habilitar el llenado
 public boolean gethabilitallenar()
 {
  return habillena;
 }
 //Metodo que asigna valor al atributo de ancho del lapiz
 public void setanchura(int nropixel)
 {
  this.nropixel=nropixel;
 }
 //Metodo que obtiene valor al atributo de ancho del lapiz
 public int getanchura()
 {
  return nropixel;
 }
 //Metodo que asigna valor al atributo de usar lapiz
 public void sethabilitalapiz(boolean habilapiz)
 {
  this.habilapiz=habilapiz;
 }
 //Metodo que obtiene valor al atributo de usar lapiz
 public boolean gethabilitalapiz()
 {
  return habilapiz;
 }
 //Metodo que asigna valor a la habilitacion de usar la goma
 public void sethabilitaborrar(boolean habilborra)
 {
  this.habilborra=habilborra;
 }
 //Metodo que obtiene valor a la habilitacion de usar la goma
 public boolean gethabilitaborrar()
 {
  return habilborra;
 }
 //Metodo que asigna valor a la habilitacion del trazo punteado
 public void sethabilitapunt(boolean habilpunteado)
 {
  this.habilpunteado=habilpunteado;
 }
 //Metodo que obtiene valor a la habilitacion del trazo punteado
 public boolean gethabilitapunt()
 {
  return habilpunteado;
 }
 // Metodo que asigna valor a la habilitacion de trazo normal
 public void sethabilitatrazo(boolean habiltrazo)
 {
  this.habiltrazo=habiltrazo;
 }
 // Metodo que obtiene valor a la habilitacion de trazo normal
 public boolean gethabilitatrazo()
 {
  return habiltrazo;
 }
 //Metodo que asigna el color
 public void setcolorgb(Color colorgb)
 {
  this.colorgb=colorgb;
 }
 //Metodo que obtiene el color
 public Color getcolorgb()
 {
  return colorgb;
 }

 //Metodo que permite elgir item de menu ayuda
 public void eligebarraMenu(MenuItem menuItem)
 {
  // Matched by label, so this text must equal the one given to the acerca item.
  if(menuItem.getLabel().equals("Acerca de Little Paint"))
  {
   dialogo.mostrarMensaje();
  }
 }
 //Metodo que muestra coord. del puntero dentro el lienzo
 public void muestracoordenadas(int x,int y)
 {
  coordenadas.setText("[ "+x+" , "+y+" ]");
 }
 // Metodo que activa el tipo trazo normal,punteado,...
 public void estilodibujo(Checkbox dibuj)
 {
  // Only Punteado clears habiltrazo; Normal and Lleno both keep it true, and Lleno differs from
  // Normal only by enabling fill.
  sethabilitatrazo(true);
  if(dibuj.getLabel().equals("Normal"))
  {
   sethabilitapunt(false);
   sethabilitallenar(false);
  }
  else
  {
   if(dibuj.getLabel().equals("Punteado"))
   {
    sethabilitatrazo(false);
    sethabilitapunt(true);
    sethabilitallenar(false);
   }
   else
   {
    if(dibuj.getLabel().equals("Lleno"))
    {
     sethabilitapunt(false);
     sethabilitallenar(true);
    }
   }
  }
 }
 //Metodo el obtiene el elem. y gener. dibujo
 public void dibujar(Choice lista)
 {
  String name=lista.getName();

  // Dispatch is by component name, so these strings must match the names set on lisfiguras and
  // lispunt.
  if(name.equals("graficos"))
  {
   // The color is taken from canvascol when a figure is chosen, so later bar moves reach the
   // figure through colorimg.
   setcolorgb(new Color(canvascol.getcolorojo(),
     canvascol.getcolorverde(),canvascol.getcolorazul()));
   setnrolista(lista.getSelectedIndex());
  }
  else
  {
   if(name.equals("ancho"))
     setanchura(lista.getSelectedIndex()+1);
  }
 }

 //obtiene el elem.(que figura dibujar)y gener. dibujo
 public void dibujandopizarra(Button boton)
 {
  Graphics g=pizarra.getGraphics();
  // Buttons are told apart by label text, which must match the labels given when they were
  // created.
  if(boton.getLabel().equals("Borrar Pantalla"))
  {
   int lista=getnrolista();
   // The list index is set to 7 only for this paint call, then the saved index is restored, so
   // clearing the screen keeps the figure or tool that was selected.
   setnrolista(7);
   pizarra.paint(g);
   setnrolista(lista);
  }
  else
   if(boton.getLabel().equals("Lapiz"))
   {
    setcolorgb(new Color(canvascol.getcolorojo(),
      canvascol.getcolorverde(),canvascol.getcolorazul()));
    // Indices 0 to 4 belong to the figure list, so the pencil (5), eraser (6) and clear (7) use
    // values past the end of that list to stay distinct from any figure.
    setnrolista(5);
   }
   else
    if(boton.getLabel().equals("Goma"))
     setnrolista(6);
  g.dispose();
 }
 //genera dibujo de las barras defila
 public void colorimg(Scrollbar barra)
 {
  if(barra.getName().equals("rojo"))
   canvascol.setcolorojo(barra.getValue());
  else
   if(barra.getName().equals("verde"))
     canvascol.setcolorverde(barra.getValue());
   else
    if(barra.getName().equals("azul"))
     canvascol.setcolorazul(barra.getValue());
  Graphics g=canvascol.getGraphics();
  canvascol.paint(g);
  g.dispose();

  // The color is rebuilt from all three channels after any single bar moves, so it always reflects
  // the current values of the three bars.
  setcolorgb(new Color(canvascol.getcolorojo(),
    canvascol.getcolorverde(),canvascol.getcolorazul()));
 }

 //inicia el programa
 public static void main(String[] args)
 {
  new VentanaPrinc().setVisible(true);
 }
 //clase que capta los eventos de ventana
 class EscuchadorVentanas extends WindowAdapter
 {
  public void windowClosing(WindowEvent e)
  {
   if(e.getWindow()==dialogo)
    dialogo.setVisible(false);
   else
    System.exit(0);
  }
 }
 //clase que capta los eventos del menu y de los botones
 class EscuchadorBoton implements ActionListener
 {
  public void actionPerformed(ActionEvent e)
  {
   if(e.getSource() instanceof MenuItem)
    eligebarraMenu((MenuItem)e.getSource());
   else
    dibujandopizarra((Button)e.getSource());
  }
 }
 //clase que capta los eventos de las listas y botones-radio
 class EscuchadorListaD implements ItemListener
 {
  public void itemStateChanged(ItemEvent e)
  {
   if(e.getSource() instanceof Choice)
    dibujar((Choice)e.getSource());
   else
    estilodibujo((Checkbox)e.getSource());
  }
 }
 //clase que capta los eventos de las barras de color
 class EscuchadorBarra implements AdjustmentListener
 {
  public void adjustmentValueChanged(AdjustmentEvent e)
  {
   colorimg((Scrollbar)e.getAdjustable());
  }
 }
 //clase que capta el movimiento del raton en el lienzo
 class EventMouseMotion extends MouseMotionAdapter
 {
  public void mouseMoved(MouseEvent e)
  {
   muestracoordenadas(e.getX(),e.getY());
  }
  public void mouseDragged(MouseEvent e)
  {
   muestracoordenadas(e.getX(),e.getY());
   //el lapiz y la goma trazan desde la ultima posicion del puntero
   if(getnrolista()==5||getnrolista()==6)
   {
    pizarra.trazahasta(e.getX(),e.getY());
    pizarra.xini=pizarra.xfin;
    pizarra.yini=pizarra.yfin;
   }
  }
 }
 //clase que capta los botones del raton en el lienzo
 class EventMouseListener extends MouseAdapter
 {
  public void mousePressed(MouseEvent e)
  {
   pizarra.xini=e.getX();
   pizarra.yini=e.getY();
  }
  public void mouseReleased(MouseEvent e)
  {
   //las figuras se dibujan desde el punto inicial al final
   if(getnrolista()<5)
    pizarra.trazahasta(e.getX(),e.getY());
  }
 }
 //clase del lienzo donde se dibuja
 class CanvasDibujable extends Canvas
 {
  //punto inicial y final del trazo
  int xini,yini,xfin,yfin;

  public CanvasDibujable()
  {
   setBackground(Color.white);
   setSize(440,260);
  }
  //fija el punto final y dibuja
  void trazahasta(int x,int y)
  {
   xfin=x;
   yfin=y;
   Graphics g=getGraphics();
   paint(g);
   g.dispose();
  }
  public void paint(Graphics g)
  {
   Graphics2D g2d=(Graphics2D)g;
   //caja de la figura, sea cual sea la direccion del arrastre
   int x=Math.min(xini,xfin),y=Math.min(yini,yfin),
       ancho=Math.abs(xfin-xini),alto=Math.abs(yfin-yini);
   g2d.setColor(getcolorgb());
   //el punteado es para las figuras, no para el lapiz ni la goma
   if(gethabilitapunt()&&getnrolista()<5)
    g2d.setStroke(new BasicStroke(getanchura(),BasicStroke.CAP_BUTT,
      BasicStroke.JOIN_MITER,10,new float[]{8,4},0));
   else
    g2d.setStroke(new BasicStroke(getanchura()));
   switch(getnrolista())
   {
    //la goma traza con el color de fondo
    case 6:
     g2d.setColor(getBackground());
    case 0:
    case 5:
     g2d.drawLine(xini,yini,xfin,yfin);
     break;
    //el circulo es una elipse de igual ancho y alto
    case 1:
     ancho=alto=Math.min(ancho,alto);
    case 2:
     if(gethabilitallenar())
      g2d.fillOval(x,y,ancho,alto);
     else
      g2d.drawOval(x,y,ancho,alto);
     break;
    //el cuadrado es un rectangulo de igual ancho y alto
    case 3:
     ancho=alto=Math.min(ancho,alto);
    case 4:
     if(gethabilitallenar())
      g2d.fillRect(x,y,ancho,alto);
     else
      g2d.drawRect(x,y,ancho,alto);
     break;
    case 7:
     g2d.clearRect(0,0,getWidth(),getHeight());
   }
  }
 }
}
