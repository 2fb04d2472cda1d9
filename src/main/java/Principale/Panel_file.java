/*
 * Draws a diagram of a parent process, an optional child process, their open-file tables and the
 * system-side tables (active files, system open files, mass storage), and lets the user pick one
 * of these areas by clicking. The owning Frame_generale holds the shared state: getDisegna chooses
 * how much to draw, two flags switch the arrow groups on, and getEvidenzia names the area to
 * highlight. paint reads that state, caches the size and centre it used, and builds a
 * Utility_disegno on its first call. mouseClicked hit-tests against those cached values, writes
 * the chosen area name back to the frame and calls repaint, so paint must have run before any
 * click is handled.
 */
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

/**
 * The panel is its own MouseListener; only mouseClicked does work, and the other four handlers are
 * empty bodies the interface requires.
 */
public class Panel_file extends JPanel implements MouseListener{
	
	//Definisco variabili generali
    private Frame_generale parent_frame;
    /**
     * Recomputed on every paint from the panel size and reused by mouseClicked, so the click areas
     * follow the last drawn layout.
     */
    private double centroX, centroY;
    /**
     * Set at the start of each paint and used only inside that call.
     */
    private Graphics2D g2;
    private Dimension d;
    /**
     * Fixed pixel offsets for the layout: margins from each edge, the gap between the centre line
     * and the system tables, the 310 by 210 size of each process box, and the inset of a process's
     * file table inside its box (170 from its left, 24 below its top).
     */
    private final double DIST_BORDO_INFERIORE=50, DIST_BORDO_SINISTRO=35, DIST_BORDO_DESTRO=35, DIST_BORDO_SUPERIORE=40, DIST_CENTRO=60, LARGHEZZA_PROC=310, ALTEZZA_PROC=210, DIST_BORDO_INTERNO_SX=170, DIST_BORDOSUP=24;
	/**
	 * Created once, on the first paint, with the size at that moment; its getters give the table
	 * width and height used throughout, and it draws the arrow heads and highlights.
	 */
	private Utility_disegno ud; 

	//Costruttore generante il panel
	public Panel_file(Frame_generale parent_frame){
		// Source of all drawing and highlight state; both paint and mouseClicked read it on every
		// call.
		this.parent_frame=parent_frame;
		// Not opaque, so whatever lies beneath shows through unless paint fills the area, which it
		// does only in modes 1 and 2.
		setOpaque(false);
		// Registers the panel with itself so that clicks reach mouseClicked.
		addMouseListener(this); //Rende il Panel ascoltatore di eventi
		setVisible(true); 
	}
	
	//Disegna il pannello
	@Override
	public void paint(Graphics g){
		g2=(Graphics2D) g;
		d=getSize();
		// d.width/2 is integer division done before widening to double, so an odd width such as
		// 801 gives a centre of 400.0, not 400.5.
		centroX=d.width/2;
		centroY=d.height/2;
		// Only the first paint builds the helper; it is not rebuilt when the panel is later
		// resized.
		if(ud==null)
			ud=new Utility_disegno(d, parent_frame);
		// Antialiasing is set before any shape, so every line, ellipse and text edge drawn below
		// is smoothed.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		//Disegna Processo Padre e Sistema
		if(parent_frame.getDisegna()==1 || parent_frame.getDisegna()==2){
			// Mode 1 draws the parent and the system side; mode 2 also runs this block and then
			// adds the child below it, so the child never appears without the parent.
			g2.setColor(Color.white);
			// Clears the whole panel first; because the panel is not opaque, this fill is what
			// erases the previous frame.
			g2.fillRect(0, 0, d.width, d.height); //Cancella Disegno
			g2.setColor(Color.black);
			g2.draw(new Line2D.Double(centroX, 0, centroX, d.height));
			Font font=getFont();
			// An italic 22-point version of the current font is used for headings, and the
			// original font is restored right after so table labels keep the default size.
			Font f=new Font(font.getFontName(), Font.ITALIC, 22);
			g2.setFont(f);
			g2.drawString("Sistema", (int)(d.width-DIST_BORDO_DESTRO-DIST_CENTRO), (int)DIST_BORDO_SUPERIORE);
			g2.setFont(font);
			// Parent process box at the top-left margins.
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO, DIST_BORDO_SUPERIORE, LARGHEZZA_PROC, ALTEZZA_PROC));
			font=getFont();
			f=new Font(font.getFontName(), Font.ITALIC, 22);
			g2.setFont(f);
			g2.drawString("Processo", (int)(DIST_BORDO_SINISTRO+7), 27+(int)DIST_BORDO_SUPERIORE);
			g2.drawString("Padre", (int)(DIST_BORDO_SINISTRO+7), 62+(int)DIST_BORDO_SUPERIORE);
			g2.setFont(font);
			// Cyclic gradient anchored at the panel origin and repeating every 100 pixels
			// horizontally, so the shading of a box depends on its x position rather than on the
			// box itself.
			GradientPaint gr=new GradientPaint(0, 0, Color.lightGray, 100, 0, new Color(173, 216, 230), true);
			g2.setPaint(gr);
			// The coloured row is the fourth fifth of the table: with a table height of 100 it
			// starts 60 below the table top (64 + 60 = 124) and is 20 high.
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, DIST_BORDO_SUPERIORE+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, DIST_BORDO_SUPERIORE+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.drawString("File Aperto", (int)(20+DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX), (int)(15+DIST_BORDO_SUPERIORE+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3));
			g2.drawString("Padre", (int)(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+30), (int)(30+DIST_BORDO_SUPERIORE+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3));
			// The outline of the whole table is drawn after the filled row, so its border lies on
			// top of the fill.
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, DIST_BORDO_SUPERIORE+DIST_BORDOSUP, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.drawString("Tabella File Aperti", (int)(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX), (int)(DIST_BORDO_SUPERIORE+DIST_BORDOSUP-7));
			gr=new GradientPaint(0, 0, Color.red, 100, 0, new Color(252, 127, 127), true);
			g2.setPaint(gr);
			// The active-file table's coloured row is the third of five; for a table height of 100
			// it spans y = 80 to 100, since the table top is at 40.
			g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.drawString("Copia I-Node", (int)(centroX+DIST_CENTRO+20), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+20));
			g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO, DIST_BORDO_SUPERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.drawString("Tabella File Attivi", (int)(centroX+DIST_CENTRO), (int)(DIST_BORDO_SUPERIORE-10));
			gr=new GradientPaint(0, 0, Color.blue, 100, 0, new Color(140, 140, 243), true);
			g2.setPaint(gr);
			// The system open-file table is anchored to the bottom margin, with its top at height
			// - 50 - table height, and its coloured row again takes the fourth fifth.
			g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.drawString("I/O Pointer",  (int)(centroX+DIST_CENTRO+30),  (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+15));
			g2.drawString("Apertura Qualsiasi",  (int)(centroX+DIST_CENTRO+10),  (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+30));
			g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB(), ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.drawString("Tabella File Aperti", (int)(centroX+DIST_CENTRO-3), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()-25));
			g2.drawString("di Sistema", (int)(centroX+DIST_CENTRO+14), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()-7));
			// Mass-storage cylinder: two 120 by 20 ellipses joined by vertical lines at their left
			// and right edges, x = width - 135 and width - 15.
			g2.draw(new Ellipse2D.Double(d.width-DIST_BORDO_DESTRO-100, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+45, 120, 20));
			g2.draw(new Line2D.Double(d.width-DIST_BORDO_DESTRO-100, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+55, d.width-DIST_BORDO_DESTRO-100, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+180));
			g2.draw(new Line2D.Double(d.width-DIST_BORDO_DESTRO+20, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+55, d.width-DIST_BORDO_DESTRO+20, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+180));
			g2.draw(new Ellipse2D.Double(d.width-DIST_BORDO_DESTRO-100, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+170, 120, 20));
			g2.setColor(Color.white);
			// The white band covers the upper half of the bottom ellipse, leaving only its lower
			// arc visible; it is painted before the I-Node and File boxes so it does not hide
			// them.
			g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-99, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+150, 119, 30));
			g2.setColor(Color.black);
			g2.drawString("Memoria di", (int)(d.width-DIST_BORDO_DESTRO-100+20), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+210));
			g2.drawString("Massa", (int)(d.width-DIST_BORDO_DESTRO-100+35), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+230));
			gr=new GradientPaint(0, 0, Color.red, 100, 0, new Color(252, 127, 127), true);
			g2.setPaint(gr);
			// The I-Node and File boxes reuse the red and blue gradients of the Copia I-Node and
			// I/O Pointer rows.
			g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+80, 80, 30));
			g2.setColor(Color.black);
			g2.drawString("I-Node", (int)(d.width-DIST_BORDO_DESTRO-55), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+100));
			gr=new GradientPaint(0, 0, Color.blue, 100, 0, new Color(140, 140, 243), true);
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+130, 80, 30));
			g2.setColor(Color.black);
			g2.drawString("File", (int)(d.width-DIST_BORDO_DESTRO-55), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+150));
			// Parent arrows are drawn only when the frame's flag is exactly 1.
			if(parent_frame.getDisegnafrecce_padre()==1){ //Disegna Frecce Padre
				GeneralPath gp=new GeneralPath();
				// Starts at the right edge of the parent's File Aperto row, 1/10 of the table
				// height below the row top. It runs to x = centre - 20 just left of the divider,
				// drops into the I/O Pointer row of the system open-file table and ends at that
				// table's left edge.
				gp.moveTo(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+ud.getLARGHEZZA_TAB(), DIST_BORDO_SUPERIORE+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX-20, DIST_BORDO_SUPERIORE+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX-20, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/6);
				gp.lineTo(centroX+DIST_CENTRO, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/6);
				// creaFreccia is given the tip point and a direction word; the tip sits 6 pixels
				// before the table edge where the path ends.
				ud.creaFreccia((int)(centroX+DIST_CENTRO-6), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/6), g2, "destra");
				g2.draw(gp);
				// reset empties the path so the next route starts fresh instead of being joined to
				// this one.
				gp.reset();
				// Second route leaves the system table's right side, climbs a column 20 pixels to
				// its right and turns left into the Copia I-Node row of the active-file table,
				// where a left-pointing head is placed 6 pixels from the edge.
				gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10);
				ud.creaFreccia((int)(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10), g2, "sinistra");
				g2.draw(gp);
				gp.reset(); 
				// The solid stroke is saved here and restored after each dashed path, so later
				// drawing stays solid.
				Stroke current=g2.getStroke();
				float[]dash1={10};
				// One-pixel line with 10-pixel dashes and 10-pixel gaps.
				BasicStroke dashed=new BasicStroke(1,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10, dash1,0);
				g2.setStroke(dashed);       
				gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				// The dashed link runs 50 pixels right of the system table, rises to 175 below the
				// active table's third-row top, goes right by 100 and ends with a 10-pixel rise.
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+175);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+175);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+165); 
				g2.draw(gp);
				g2.setStroke(current);
				gp.reset();
				// Shorter 5-pixel dashes for the link that starts 106 pixels right of the
				// active-file table, 70 below its arrow level, and ends on that table's right
				// edge.
				float[]dash2={5};
				dashed=new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash2, 0);
				g2.setStroke(dashed);
				gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				g2.draw(gp);
				g2.setStroke(current);
			}
		}
		
		//Disegna Processo Figlio
		if(parent_frame.getDisegna()==2){
			// The child box sits against the bottom margin with its top at height - 50 - 210, and
			// its table is inset the same way as the parent's.
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO, d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC, LARGHEZZA_PROC, ALTEZZA_PROC));
			Font font=getFont();
			Font f=new Font(font.getFontName(), Font.ITALIC, 22);
			g2.setFont(f);
			g2.drawString("Processo", (int)(DIST_BORDO_SINISTRO+7), (int)(d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+27));
			g2.drawString("Figlio", (int)(DIST_BORDO_SINISTRO+7), (int)(d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+27+35));
			g2.setFont(font);
			GradientPaint gr=new GradientPaint(0, 0, Color.lightGray, 100, 0, new Color(173, 216, 230), true);
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()/5));
			g2.drawString("File Aperto", (int)(20+DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX), (int)(15+d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3));
			g2.drawString("Figlio", (int)(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+30), (int)(30+d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3));
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.drawString("Tabella File Aperti", (int)(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX), (int)(d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP-7));
			// Child arrows likewise need the frame's flag to be exactly 1.
			if(parent_frame.getDisegnafrecce_figlio()==1){ //Disegna Frecce Figlio
				GeneralPath gp=new GeneralPath();
				// A single horizontal line from the child's File Aperto row, 1/8 of the table
				// height below the row top, ending with a right-pointing head 6 pixels before x =
				// centre + 60.
				gp.moveTo(DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+ud.getLARGHEZZA_TAB(), d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/8);
				gp.lineTo(centroX+DIST_CENTRO-6, d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/8);
				ud.creaFreccia((int)(centroX+DIST_CENTRO-6), (int)(d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/8), g2, "destra");
				g2.draw(gp);
				gp.reset();
				// This route and the two dashed ones below use the same coordinates as the
				// parent's, so with both flags set they are drawn twice over the same pixels.
				gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10);
				ud.creaFreccia((int)(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6), (int)(DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10), g2, "sinistra");
				g2.draw(gp);
				gp.reset();
				Stroke current=g2.getStroke();
				float[]dash1={10};
				BasicStroke dashed=new BasicStroke(1,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10, dash1,0);
				g2.setStroke(dashed);       
				gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+ud.getALTEZZA_TAB()/5*3+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+175);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+175);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+165);
				g2.draw(gp);
				g2.setStroke(current);
				gp.reset();
				float[]dash2={5};
				dashed=new BasicStroke(1,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10, dash2,0);
				g2.setStroke(dashed);
				gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20+70);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+ud.getALTEZZA_TAB()/10+ud.getALTEZZA_TAB()/20);
				g2.draw(gp);
				g2.setStroke(current);
			}
		}
		
		//Disegna l'evidenziamento richiesto
		if(parent_frame.getEvidenzia().equals("Tabella File Aperti Padre")){ //Se Tab File Aperti Processo Padre
			// evidenziaTab receives the top-left corner of the chosen area; each match also sets
			// the frame's thread action to 1.
			ud.evidenziaTab(g2, DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, DIST_BORDO_SUPERIORE+DIST_BORDOSUP, 0, 0);
			parent_frame.setAzione_thread(1);
		}else if(parent_frame.getEvidenzia().equals("Tabella File Aperti Figlio")){ //Se Tab File Aperti Processo Figlio
			ud.evidenziaTab(g2, DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX, d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP, 0, 0);
			parent_frame.setAzione_thread(1);
		}else if(parent_frame.getEvidenzia().equals("Tabella File Aperti di Sistema")){ //Se Tab File Aperti Sist noi evidenzio centroX+DIST_CENTRO e non DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX
			// Uses the same bottom-anchored top edge as the drawing code above.
			ud.evidenziaTab(g2, centroX+DIST_CENTRO, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB(), 0, 0);
			parent_frame.setAzione_thread(1);
		}else if(parent_frame.getEvidenzia().equals("Tabella File Attivi")){ //Se Tab File Attivi
			ud.evidenziaTab(g2, centroX+DIST_CENTRO, DIST_BORDO_SUPERIORE, 0, 0);
			parent_frame.setAzione_thread(1);
		}else if(parent_frame.getEvidenzia().equals("Memoria di Massa")){ //Se Memoria di Massa
			// For mass storage the corner passed is the top-left of the upper ellipse.
			ud.evidenziaTab(g2, d.width-DIST_BORDO_DESTRO-100, DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+45, 0, 0);
			parent_frame.setAzione_thread(1);
		}
	}

	@Override
	public void mouseClicked(MouseEvent e){
		// Click coordinates go to Thread_Info on every click, even when selection is switched off.
		double mouseX=e.getX(), mouseY=e.getY();
		Thread_Info.setX_tab(mouseX);
		Thread_Info.setY_tab(mouseY);
		// Hit-testing runs only while the frame's flag is 1, and it needs d, centroX and ud from
		// an earlier paint.
		if(parent_frame.getEvidenzia_flag()==1){
			// All bounds are strict, so a click exactly on a border matches nothing and reaches
			// the final branch. The tests run in order, and the first match wins.
			if(mouseX>DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX && mouseX<DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+ud.getLARGHEZZA_TAB()
				&& mouseY>DIST_BORDO_SUPERIORE+DIST_BORDOSUP && mouseY<DIST_BORDO_SUPERIORE+DIST_BORDOSUP+ud.getALTEZZA_TAB()){ //Se Tab File Aperti Processo Padre
				parent_frame.setEvidenzia("Tabella File Aperti Padre");
				repaint();
			}else if(mouseX>DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX && mouseX<DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX+ud.getLARGHEZZA_TAB()
					&& mouseY>d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP && mouseY<d.height-DIST_BORDO_INFERIORE-ALTEZZA_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB()
					&& parent_frame.getDisegna()==2){ //Se Tab File Aperti Processo Figlio
				// The child table can be picked only in mode 2, when it is drawn; the parent test
				// above has no such check.
				parent_frame.setEvidenzia("Tabella File Aperti Figlio");
				repaint();
			}else if(mouseX>centroX+DIST_CENTRO && mouseX<centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()
					&& mouseY>DIST_BORDO_SUPERIORE && mouseY<DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()){ //Se Tab File Attivi
				parent_frame.setEvidenzia("Tabella File Attivi");
				repaint();
			}else if(mouseX>centroX+DIST_CENTRO && mouseX<centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()
					&& mouseY>d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB() && mouseY<d.height-DIST_BORDO_INFERIORE){ //Se Tab File Aperti di Sistema
				parent_frame.setEvidenzia("Tabella File Aperti di Sistema");
				repaint();
			}else if(mouseX>d.width-DIST_BORDO_DESTRO-100 && mouseX<d.width-DIST_BORDO_DESTRO+20
					&& mouseY>DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+45 && mouseY< DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()/5*2+190){ //Se Memoria di Massa
				// The hit box covers the whole cylinder: x from width - 135 to width - 15 and y
				// from the top of the upper ellipse to the bottom of the lower one (offsets 45 to
				// 190).
				parent_frame.setEvidenzia("Memoria di Massa");
				repaint();
			}else{
				// A click on empty space clears the name, so the next paint draws no highlight.
				parent_frame.setEvidenzia("");
				repaint();
			}
		}
	}

	/**
	 * Empty handlers are present only because MouseListener requires them.
	 */
	@Override
	public void mouseEntered(MouseEvent e){
		
	}
	
	@Override
	public void mouseExited(MouseEvent e){
	
	}
	
	@Override
	public void mousePressed(MouseEvent e){
		
	}
	
	@Override
	public void mouseReleased(MouseEvent e){
		
	}

}
