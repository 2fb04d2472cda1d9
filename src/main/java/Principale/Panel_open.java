package Principale;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/** crea il pannello relativo alla open creando
 *  gli elementi che compongono l'immagine */
public class Panel_open extends JPanel implements MouseListener {

    private Frame_generale parent_frame;

	private double centroX, centroY;		// coordinate centro del pannello

	private Graphics2D g2;
	private Dimension d;

	// distanze utili per disegno componenti
    private final double DIST_BORDO_INFERIORE=50;
    private final double DIST_BORDO_SINISTRO=35;
    private final double DIST_BORDO_DESTRO=35;
    private final double DIST_BORDO_SUPERIORE=40;
    private final double DIST_BORDO_SUPERIORE_PROC=80;
    private final double DIST_CENTRO=60;
    private final double LARGHEZZA_PROC=310;
    private final double ALTEZZA_PROC=210;
    private final double DIST_BORDO_INTERNO_SX=170;
    private final double DIST_BORDOSUP=24;

	private Utility_disegno ud;

	public Panel_open(Frame_generale parent_frame){
        this.parent_frame=parent_frame;
		addMouseListener(this);

		setVisible(true);
	}

	@Override
	public void paint(Graphics g) {

		// Every call publishes the current size and centre to the parent frame, so those values
		// follow resizes. ud, however, is built from the size seen on the first call only, and
		// later calls reuse it.
		g2=(Graphics2D) g;
		d=getSize();
		parent_frame.setWidth_pan(d.width);
		parent_frame.setHeight_pan(d.height);
		// The division is done on ints before widening, so odd sizes truncate: a width of 801
		// gives centroX 400.0.
		centroX=(d.width/2);
		centroY=(d.height/2);
		parent_frame.setCentroX(centroX);
		parent_frame.setCentroY(centroY);

		// creo l'oggetto utility_disegno (solo la prima chiamata a paint)
		if(ud==null)
			ud= new Utility_disegno(d,parent_frame);

		// abilito l'antialiasing
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);


		// disegno_base must run before any component, because it fills the whole panel white and
		// would cover anything drawn earlier.
		if(parent_frame.getDisegna()==1 || parent_frame.getDisegna()==2) {
			disegno_base();
			// disegno i componenti
		}
		// With Disegna 2 and step 0 the full picture is shown at once. The arrows are added only
		// when getDisegnafrecce_padre() is 1.
		if(parent_frame.getDisegna()==2 && parent_frame.getSc().getStep()==0) {

			rect_text_table();
			rect_IO_pointer();
			rect_copia_inode();

			if(parent_frame.getDisegnafrecce_padre()==1) {

				// disegno le frecce
				puntatore_proc_IO();
				puntatore_tabelle();
				collegamento_IO_file();
				collegamento_copia_inode();

			}
		}

		// slide 1
		if(parent_frame.getSc().getStep()==1) {
			// Steps build on each other. Step 1 shows the process entry, step 2 adds the I/O
			// pointer and its links, and step 3 adds the I-Node copy and its links. Here the
			// arrows are drawn without checking getDisegnafrecce_padre().
			rect_text_table();
		 }

		// slide 2
		else if(parent_frame.getSc().getStep()==2){
			rect_text_table();
			rect_IO_pointer();

			puntatore_proc_IO();
			collegamento_IO_file();
		}
		// slide 3
		else if(parent_frame.getSc().getStep()==3){
			rect_text_table();
			rect_IO_pointer();
			puntatore_proc_IO();
			collegamento_IO_file();

			rect_copia_inode();
			puntatore_tabelle();
			collegamento_copia_inode();

		}

		// gestisco l'evidenziazione del componente selezionato
		if(parent_frame.getEvidenzia().equals("Tabella File Aperti Processo Chiamante")) {
				// getEvidenzia() must not return null, since equals is called on it. An empty
				// string matches no branch, so nothing is highlighted.
				ud.evidenziaTab(g2, DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX,DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP,0,0);
			parent_frame.setAzione_thread(1);
			}
		else if(parent_frame.getEvidenzia().equals("Tabella File Aperti Figlio")) {
				// Child table top: with a height of 600 this is 600-50-210+24 = 364.
				ud.evidenziaTab(g2, DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX,d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP,0,0);
			parent_frame.setAzione_thread(1);
			}
		else if(parent_frame.getEvidenzia().equals("Tabella File Aperti di Sistema")) {
				ud.evidenziaTab(g2, centroX+ DIST_CENTRO,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB(),0,0);
			parent_frame.setAzione_thread(1);
			}
		else if(parent_frame.getEvidenzia().equals("Tabella File Attivi")) {
				ud.evidenziaTab(g2,centroX+DIST_CENTRO ,DIST_BORDO_SUPERIORE,0,0);
			parent_frame.setAzione_thread(1);
			}
		else if(parent_frame.getEvidenzia().equals("Memoria di Massa")) {
				ud.evidenziaTab(g2,d.width-DIST_BORDO_DESTRO-100 ,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+45,0,0);
			parent_frame.setAzione_thread(1);
			}
	}


	// disgeno i componenti di base
	public void disegno_base() {
		g2.setColor(Color.white);
	    g2.fillRect(0, 0, d.width, d.height);
		g2.setColor(Color.black);

		// linea centrale
        g2.draw(new Line2D.Double(centroX,0,centroX,d.height));

        // indico che l'entità è il sistema
	    Font font=this.getFont();
	    // The italic 22pt font is used only for the title, and the panel font is restored right
	    // after so the labels keep the default font.
	    Font f= new Font(font.getFontName(),Font.ITALIC, 22);
	    g2.setFont(f);
	    g2.drawString("Sistema",(int)(d.width-DIST_BORDO_DESTRO-60),(int)(DIST_BORDO_SUPERIORE));
	    g2.setFont(font);

	    // disegno il processo chiamante
	    g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE_PROC,LARGHEZZA_PROC,ALTEZZA_PROC));
	    font=this.getFont();
	    f= new Font(font.getFontName(),Font.ITALIC, 22);
	    g2.setFont(f);
	    g2.drawString("Processo",(int)(DIST_BORDO_SINISTRO+7),(int)(DIST_BORDO_SUPERIORE_PROC+7+20));
	    g2.drawString("Chiamante",(int)(DIST_BORDO_SINISTRO+7),(int)(DIST_BORDO_SUPERIORE_PROC+42+20));
	    g2.setFont(font);

		g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX,DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP,ud.getLARGHEZZA_TAB(),ud.getALTEZZA_TAB()));
		// etichetta della tabella
		g2.drawString("Tabella File Aperti",(int)(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX),97);

		// disegno la tabella attivi
		g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,DIST_BORDO_SUPERIORE,ud.getLARGHEZZA_TAB(),ud.getALTEZZA_TAB()));
		// etichetta tabella
		g2.drawString("Tabella File Attivi",(int)(centroX+DIST_CENTRO),(int)(DIST_BORDO_SUPERIORE-10));


		// disegno la tabella di sistema
		g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB(),ud.getLARGHEZZA_TAB(),ud.getALTEZZA_TAB()));
		// etichetta della tabella
		g2.drawString("Tabella File Aperti",(int)(centroX+DIST_CENTRO-3),(int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()-25));
		g2.drawString("di Sistema",(int)(centroX+DIST_CENTRO+14),(int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()-7));

		//disegno memoria di massa
		g2.draw(new Ellipse2D.Double(d.width-DIST_BORDO_DESTRO-100,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+45,120,20));
		g2.draw(new Line2D.Double(d.width-DIST_BORDO_DESTRO-100,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+55,d.width-DIST_BORDO_DESTRO-100,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+180));
		g2.draw(new Line2D.Double(d.width-DIST_BORDO_DESTRO+20,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+55,d.width-DIST_BORDO_DESTRO+20,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+180));
		g2.draw(new Ellipse2D.Double(d.width-DIST_BORDO_DESTRO-100,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+170,120,20));
	    // per riempire la memoria di massa
		g2.setColor(Color.white);
		// This white fill hides the upper half of the bottom ellipse, which makes it look like the
		// base of a cylinder. It starts at -99 and is 119 wide, so the side lines at -100 and +20
		// stay visible.
		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-99,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+150,119,30));

		//scrivo memoria di massa
		g2.setColor(Color.black);
		g2.drawString("Memoria di",(int)(d.width-DIST_BORDO_DESTRO-100+20),(int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+210));
		g2.drawString("Massa",(int)(d.width-DIST_BORDO_DESTRO-100+35),(int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+230));


		// The gradient is cyclic with a 100 px period anchored at x=0 of the panel, so its shading
		// depends on where the box sits, not on the box itself. These boxes must be drawn after
		// the white fill, because the File box (+130..+160) overlaps it from +150.
		GradientPaint gr= new GradientPaint(0f,0f,Color.red,100f,0f,new Color(252,127,127),true);
		g2.setPaint(gr);
		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+80,80,30));
		g2.setColor(Color.black);
		g2.drawString("I-Node",(int)(d.width-DIST_BORDO_DESTRO-55),(int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+100));
		gr= new GradientPaint(0f,0f,Color.blue,100f,0f,new Color(140,140,243),true);
		g2.setPaint(gr);
		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+130,80,30));
		g2.setColor(Color.black);
		g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-55),(int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+150));
	}


	// disegna i rettangoli relativi alla prima entry della tabella
	public void rect_text_table() {
		GradientPaint gr;

		// creo un riempiemto
		gr= new GradientPaint(0f,0f,Color.lightGray,100f,0f,new Color(173,216,230),true);
		g2.setPaint(gr);
	    // Tables are split into five rows of ALTEZZA_TAB/5, and /5*3 selects the fourth row. For
	    // example, a table height of 100 gives 20 px rows, and this row starts at 104+60 = 164.
	    g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));

	    // bordo del rect
	    g2.setColor(Color.black);
	    g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));


		g2.drawString("File Aperto",225, (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+15));

		g2.drawString("Processo",235, (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+30));

	}

	// disegna i rettangoli relativi all'I/O pointer della tabella di sistema
	public void rect_IO_pointer() {
		GradientPaint gr;
		// creo un riempiemto
		gr= new GradientPaint(0f,0f,Color.blue,100f,0f,new Color(140,140,243),true);
		g2.setPaint(gr);

	    // disegno il rettangolo relativo al file pointer
		g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));

		// sistemo il bordo del rettangolo
		g2.setColor(Color.black);
	    g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));

		g2.drawString("I/O Pointer",(int)(centroX+DIST_CENTRO+30), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+15));

		g2.drawString("Apertura Qualsiasi",(int)(centroX+DIST_CENTRO+10), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+30));
	}

	// disegna il rettangolo relativo alla copia dell'inode nella tabella file attivi
	public void rect_copia_inode() {
		GradientPaint gr;
		// creo un riempiemto
		gr= new GradientPaint(0f,0f,Color.red,100f,0f,new Color(252,127,127),true);
		g2.setPaint(gr);

		g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));

		// sistemo il bordo del rettangolo
		g2.setColor(Color.black);
	    g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));


		g2.drawString("Copia I-Node",(int)(centroX+DIST_CENTRO+20), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+20));
	}

	// creo la freccia tra il rettangolo File Aperto della tabella processo e il rettangolo I/O Pointer
	public void puntatore_proc_IO() {
		// creo la linea
	     GeneralPath gp= new GeneralPath();
	     // punto iniziale
	     gp.moveTo(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+ud.getLARGHEZZA_TAB(),DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);  // DX tengo traccia del rettangolo di destra
	     // Adding ALTEZZA_TAB/10, half a row, keeps the line on the vertical centre of the row it
	     // leaves.
	     gp.lineTo(centroX-20,DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);					// punto successivo SX
	     gp.lineTo(centroX-20,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/6);  // S all'altezza del rettangolo I/O Pointer della tabella di sistema
	     gp.lineTo(centroX+DIST_CENTRO,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/6);
	     // per avere la punta della freccia centrata devo tener conto delle dimensioni dei rettangoli
	     ud.creaFreccia((int)(centroX+ DIST_CENTRO-6),(int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/6), g2,"destra");
	     g2.draw(gp);
	}

	// creo la freccia tra l'I/O pointer nella tabella di sistema e la copia dell'I-Node nella tabella file attivi
	public void puntatore_tabelle() {
		GeneralPath gp= new GeneralPath();
		 gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(),d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);
		 gp.lineTo((centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB())+20,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ ud.getALTEZZA_TAB()/10);
		 gp.lineTo((centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB())+20,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10);
		 // The path stops 6 px short of the table edge, where creaFreccia places the left-pointing
		 // head.
		 gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10);

	     ud.creaFreccia((int)((centroX+ DIST_CENTRO+ud.getLARGHEZZA_TAB())+6),(int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10), g2,"sinistra");
		g2.draw(gp);
	}

	// creo la linea tratteggiata che collega il rettangolo I/O pointer e il File in Memoria di Massa
	public void collegamento_IO_file() {
	    GeneralPath gp= new GeneralPath();
	    // salvo la linea precedente
	    Stroke current=g2.getStroke();

	    // creo il tratteggio della linea
		float dash1[]={10.0f};
		// Dashes are 10 px on and 10 px off. The previous stroke is saved so it can be restored
		// afterwards.
		BasicStroke dashed=new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dash1,0.0f);
		g2.setStroke(dashed);
	    // punto iniziale
	    gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(),d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);  // DX dell'I/O pointer
	    gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
	    gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+175);
	    gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+175);
	    gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+165);

		g2.draw(gp);

		// Restoring the stroke keeps the dashing from spreading to arrows and highlights drawn
		// later in the same paint.
		g2.setStroke(current);
	}

	// creo la linea tratteggiata che collega il rettangolo Copia I-Node e Memoria di Massa
	public void collegamento_copia_inode() {
		GeneralPath gp= new GeneralPath();
		// salvo la linea precedente
		Stroke current=g2.getStroke();
		// creo il tratteggio della linea
		float dash2[]={5.0f};
		BasicStroke		dashed=new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dash2,0.0f);

		g2.setStroke(dashed);

		// punto iniziale
		gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(),DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
		g2.draw(gp);

		g2.setStroke(current);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// coordinate del clic
		double mouseX=e.getX();
		double mouseY=e.getY();
		// valorizzo i valori inviati al Thread che stampa le info dei componenti
		Thread_Info.setX_tab(mouseX);
		Thread_Info.setY_tab(mouseY);

		// verifico se il clic ricade in uno dei componenti principali
		// Tabella File aperti Processo Chiamante
		if(parent_frame.getEvidenzia_flag()==1) {
		// Clicks are checked only when getEvidenzia_flag() is 1. The first matching area wins, and
		// a click outside every area clears the highlight.
		if(mouseX>DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX && mouseX<DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+ud.getLARGHEZZA_TAB() && mouseY>DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP && mouseY<DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()) {
			parent_frame.setEvidenzia("Tabella File Aperti Processo Chiamante");
			repaint();
		}

		// Tabella File Attivi
		else if(mouseX>centroX+DIST_CENTRO && mouseX<centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB() && mouseY>DIST_BORDO_SUPERIORE && mouseY<DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()) {
			parent_frame.setEvidenzia("Tabella File Attivi");
			repaint();

		}

		// Tabella di Sistema
		else if(mouseX>centroX+DIST_CENTRO && mouseX<centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB() && mouseY>d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB() && mouseY<d.height-DIST_BORDO_INFERIORE) {
			parent_frame.setEvidenzia("Tabella File Aperti di Sistema");
			repaint();
		}

		//Memoria di Massa
		else if(mouseX>d.width-DIST_BORDO_DESTRO-100 && mouseX<d.width-DIST_BORDO_DESTRO+20 && mouseY>DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+45 && mouseY<DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+190){
			parent_frame.setEvidenzia("Memoria di Massa");
			repaint();
		}

		else {
			// The empty string matches none of the names tested in paint, so the next repaint
			// shows no highlight.
			parent_frame.setEvidenzia("");
			repaint();
		}

		}

	}

	@Override
	public void mouseEntered(MouseEvent arg0) {

	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent arg0) {

	}

	@Override
	public void mouseReleased(MouseEvent arg0) {

	}

}
