/*
 * Draws a teaching diagram of how a file is opened. A divider splits the panel in two: on the left
 * is the calling-process box with its open-file table, and on the right are the active-file table,
 * the system open-file table and a mass-storage cylinder. paint() works in layers. It draws the
 * background when the frame's getDisegna() is 1 or 2, then the coloured rows and arrows for the
 * current step of getSc(), then an outline around the component the frame names in getEvidenzia().
 * mouseClicked() turns a click into one of those names, stores it on the frame and repaints, so
 * the next paint draws the outline. Every paint also writes the panel size and centre to the
 * frame. mouseClicked uses d and ud, which only paint assigns, so at least one paint must run
 * before a click while the highlight flag is 1.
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
 * Registers itself as its own mouse listener in the constructor. Only mouseClicked has a body; the
 * other four handlers exist because MouseListener requires them.
 */
public class Panel_creat extends JPanel implements MouseListener
{
	/**
	 * Frame that holds the shared drawing state: draw mode, step, arrow flag, highlight name and
	 * highlight flag. This panel reads that state in paint and writes size, centre, highlight name
	 * and thread action back to it.
	 */
	private Frame_generale parent_frame;
	/**
	 * Recomputed on every paint from the integer width, so it is always a whole number. The hit
	 * tests in mouseClicked use the value from the latest paint.
	 */
	private double centroX; // X del centro del pannello
	private double centroY; // Y del centro del pannello
	/**
	 * Graphics of the current paint call, stored as a field and used only while that call runs.
	 */
	private Graphics2D g2;
	/**
	 * Panel size at the last paint. mouseClicked uses it to place the right-hand and bottom hit
	 * boxes, so it matches what was last drawn rather than the live size.
	 */
	private Dimension d;
	/**
	 * Gap between the bottom edge and the system open-file table; the highlight for the child
	 * table also measures from it.
	 */
	private final double DIST_BORDO_INFERIORE=50;
	private final double DIST_BORDO_SINISTRO=35;
	private final double DIST_BORDO_DESTRO=35;
	private final double DIST_BORDO_SUPERIORE=40;
	/**
	 * Top edge of the calling-process box.
	 */
	private final double DIST_BORDO_SUPERIORE_PROC=80;
	/**
	 * Horizontal gap from the centre divider to the left edge of both system tables. It is also
	 * subtracted to place the "Sistema" label near the right margin.
	 */
	private final double DIST_CENTRO=60;
	private final double LARGHEZZA_PROC = 310; // larghezza box che descrive il Processo Chiamante
	private final double ALTEZZA_PROC = 210; // altezza box che descrive il Processo Chiamante
	/**
	 * Added to DIST_BORDO_SINISTRO, so the calling-process table starts at x = 35 + 170 = 205.
	 */
	private final double DIST_BORDO_INTERNO_SX=170; // distanza dal bordo sx del box Processo Chiamante
	/**
	 * Added to the calling-process box top, so that table's top edge is y = 80 + 24 = 104.
	 */
	private final double DIST_BORDOSUP=24; // distanza dal bordo superiore del box Processo Figlio
	/**
	 * Only the value 1 takes the system-file branches; every other value, including negatives,
	 * takes the else branches.
	 */
	private int file_si=0; // parametro per segnalare se è un file sistema(==1) o no(==0)
	/**
	 * Created once, in the first paint, with that paint's size object. It is not rebuilt when the
	 * panel is later resized.
	 */
	private Utility_disegno ud;

	/**
	 * Needs a non-null frame, because paint and mouseClicked call it without checks.
	 */
	public Panel_creat(Frame_generale p)
	{
		super();
		this.parent_frame=p;
		
		this.addMouseListener(this);
		setVisible(true);
	}
	/**
	 * Does not repaint, so the new value shows only on the next paint.
	 */
	public void setFile_Si(int file_si){ // imposta se disegnare I-Node e File nella memoria di massa
		this.file_si=file_si;
	}
	
	/**
	 * Passes run in a fixed order: background, then step overlay, then highlight outline, so later
	 * shapes cover earlier ones. When getDisegna() is neither 1 nor 2, nothing clears the panel
	 * and the step overlay is drawn over whatever pixels are already there.
	 */
	public void paint(Graphics g)
	{
		g2 = (Graphics2D)g;
		d = getSize();
		
		// Sent on every paint so the frame always holds the size used for the latest drawing.
		parent_frame.setWidth_pan(d.width);
		parent_frame.setHeight_pan(d.height);
		
		// Integer division happens before widening to double. For example, width 801 gives 801/2 =
		// 400, so centroX is 400.0, not 400.5.
		centroX=d.width/2;
		centroY=d.height/2;
		
		parent_frame.setCentroX(centroX);
		parent_frame.setCentroY(centroY);
		
		// Every later use of getLARGHEZZA_TAB and getALTEZZA_TAB depends on this object, so it
		// must exist before any drawing below.
		if(ud == null) ud = new Utility_disegno(d,parent_frame); // creo la classe Utility_disegno con riferimento al disegno, la quale implementa 
		// le funzioni per disegnare la freccia e per evidenziare il componente premuto.
		
		// imposto l'antialiasing per smussare i bordi (meno rozzi) delle linee
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
		
		 if(parent_frame.getDisegna() ==1 || parent_frame.getDisegna() ==2){ // disegno il background
			 	g2.setColor(Color.white);
		        // Filling the whole panel white erases earlier frames. Without it, old rows and
		        // arrows would stay visible under the new step.
		        g2.fillRect(0, 0, d.width, d.height);
		        
		        g2.setColor(Color.black);
		        // Vertical divider at centroX, running the full height, between the process side
		        // and the system side.
		        g2.draw(new Line2D.Double(centroX, 0,centroX,d.height)); // disegno il divisore sistema-processo
		        
		        
		        // Switches to a 22-point italic version of the panel font for the heading. It is
		        // restored right after so the table labels keep the normal font.
		        Font font = this.getFont();
		        Font f = new Font(font.getFontName(),Font.ITALIC,22);
		        g2.setFont(f);
		        // Baseline x is width - 35 - 60. For example, width 800 puts "Sistema" at x = 705,
		        // y = 40.
		        g2.drawString("Sistema",(int)(d.width-DIST_BORDO_DESTRO-DIST_CENTRO), (int)DIST_BORDO_SUPERIORE ); // Stampo Sistema
		        g2.setFont(font); 
		     
		        // Disegno la casella del processo chiamante 
		        
		        g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,
		        		DIST_BORDO_SUPERIORE_PROC,
		        		LARGHEZZA_PROC,
		        		ALTEZZA_PROC));
		        
		        font = this.getFont();
		        f = new Font(font.getFontName(),Font.ITALIC,22);
		        g2.setFont(f);
		        g2.drawString("Processo",(int)(DIST_BORDO_SINISTRO+7),(int)(DIST_BORDO_SUPERIORE_PROC+27));
		        g2.drawString("Chiamante",(int)(DIST_BORDO_SINISTRO+7),(int)(DIST_BORDO_SUPERIORE_PROC+62));
		        g2.setFont(font);
		        
		        // Disegno 3 caselle che corrispondono alle 3 tabelle di sistema : Tabella file aperti processo chiamante,Tabella file aperti di sistema, Tabella file attivi
		        
		        g2.draw(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP,ud.getLARGHEZZA_TAB(),ud.getALTEZZA_TAB())); 
		        // Label baseline sits 7 px above the table's top edge at (205, 104).
		        g2.drawString("Tabella File Aperti",(int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO),(int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP-7));
		        
		        // Active-file table hangs from the top margin at y = 40, 60 px right of the
		        // divider.
		        g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,DIST_BORDO_SUPERIORE,ud.getLARGHEZZA_TAB(),ud.getALTEZZA_TAB())); 
		        g2.drawString("Tabella File Attivi",(int)(centroX+DIST_CENTRO),(int)(DIST_BORDO_SUPERIORE-10));
		        
		        
		        // Its top edge is height - 50 - table height, so its bottom stays 50 px above the
		        // panel's lower edge at any height.
		        g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB(),ud.getLARGHEZZA_TAB(),ud.getALTEZZA_TAB())); 
		        // The two lines of the label sit 25 and 7 px above the table; the second line is
		        // indented 17 px more than the first.
		        g2.drawString("Tabella File Aperti",(int)(centroX+DIST_CENTRO-3),(int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()-25));
		        g2.drawString("di Sistema",(int)(centroX+DIST_CENTRO+14),(int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()-7));
		     
		        // Disegno la memoria di massa
		        // elissi
		        g2.draw(new Ellipse2D.Double(d.width-DIST_BORDO_DESTRO-100,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+45,
		        		120,
		        		20));
		        // linee laterali
		        g2.draw(new Line2D.Double(d.width-DIST_BORDO_DESTRO-100,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+55,
		        		d.width-DIST_BORDO_DESTRO-100,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+180));
		        
		        // Right side of the cylinder, 120 px from the left side at width - 135, so it
		        // matches the ellipse width.
		        g2.draw(new Line2D.Double(d.width-DIST_BORDO_DESTRO+20,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+55,
		        		d.width-DIST_BORDO_DESTRO+20,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+180));
		        
		        // elissi fondo
		        g2.draw(new Ellipse2D.Double(d.width-DIST_BORDO_DESTRO-100,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+170,
		        		120,
		        		20));
		        // The white strip spans base + 150 to base + 180, where base is 40 plus two fifths
		        // of the table height. It hides the upper half of the bottom ellipse, which spans
		        // 170 to 190, so only its lower arc shows.
		        g2.setColor(Color.white);
		        g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-99,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+150,
		        		119,
		        		30));
		        
		        g2.setColor(Color.black);
		        // Caption baselines fall at base + 210 and base + 230, below the bottom ellipse,
		        // which ends at base + 190.
		        g2.drawString("Memoria di",(int)(d.width-DIST_BORDO_DESTRO-100+20),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+210));
		        g2.drawString("Massa",(int)(d.width-DIST_BORDO_DESTRO-100+35),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+230));
		       
		     	// For a system file, both blocks are drawn inside the cylinder: I-Node at base +
		     	// 80 and File at base + 130, each 80 by 30 px.
		     	if(file_si==1){
		     		
		     		// Cyclic gradient anchored at the panel origin, repeating every 100 px in x.
		     		// Its colour at a block therefore depends on the block's absolute x, not on
		     		// the block's own left edge.
		     		GradientPaint gr=new GradientPaint(0,0,Color.red,100,0,new Color(252,127,127),true); // sfumatura
		     		g2.setPaint(gr);
		     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
			        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80,
			        		80,
			        		30));
		     		
		     		g2.setColor(Color.black);
		     		g2.drawString("I-Node",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80+20));
		     		
		     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
		     		g2.setPaint(gr);
		     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
			        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
			        		80,
			        		30));
		     		
		     		g2.setColor(Color.black);
		     		g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130+20));	          
		     	}	        
		        
			}
		
		// Only step 0 also requires draw mode 2. Steps 1 to 3 below check the step number alone.
		if(parent_frame.getDisegna() == 2 && parent_frame.getSc().getStep()==0) // parte del primo step
		{		
			
			// Repaints only the File block grey. The red I-Node block from the background pass
			// stays, because this step also needs mode 2, which runs that pass.
			if(file_si==1){ // se è un file di sistema
				
				GradientPaint gr=new GradientPaint(0,0,Color.white,100,0,Color.lightGray,true);
				g2.setPaint(gr);
				g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
				
				g2.setColor(Color.black);
				g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+150));	
			}
			else{
				
				GradientPaint gr=new GradientPaint(0,0,Color.red,100,0,new Color(252,127,127),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("I-Node",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80+20));
	     		
	     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130+20));	
			}
			
	        
			// Fourth of five equal rows in the calling-process table. For a table height of 100,
			// the row is y = 104 + 60 = 164, with height 20.
			GradientPaint gr=new GradientPaint(0,0,Color.lightGray,100,0,new Color(173,216,230),true);
     		g2.setPaint(gr);
     		g2.fill(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     										DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
     										ud.getLARGHEZZA_TAB(),
     										(ud.getALTEZZA_TAB()/5)));
     		// Filled first, then outlined in black, so the border stays visible over the gradient.
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     				DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
					ud.getLARGHEZZA_TAB(),
					(ud.getALTEZZA_TAB()/5)));
     		// The two text lines sit 15 and 30 px below the row top, which fit inside a row of 30
     		// px or more.
     		g2.drawString("File Aperto", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+20),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+15));
     		g2.drawString("Processo", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+30),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+30));
     		
     		
     		// Same fourth-fifth row in the system open-file table, measured from that table's top
     		// at height - 50 - table height.
     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
     		g2.setPaint(gr);
     		g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO,
    										d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3,
    										ud.getLARGHEZZA_TAB(),
    										(ud.getALTEZZA_TAB()/5)));
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,
    										d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3,
											ud.getLARGHEZZA_TAB(),
											(ud.getALTEZZA_TAB()/5)));
     		g2.drawString("I/O Pointer", (int)(centroX+DIST_CENTRO+30), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+15));
     		g2.drawString("O_WRONLY", (int)(centroX+DIST_CENTRO+30), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+30));
     			
     		
     		// Active-file row whose right edge the second solid arrow and the short-dash line
     		// reach.
     		gr=new GradientPaint(0,0,Color.red,100,0,new Color(252,127,127),true);
     		g2.setPaint(gr);
     		// Third fifth of the active-file table.
     		g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO,
    										DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2,
    										ud.getLARGHEZZA_TAB(),
    										(ud.getALTEZZA_TAB()/5)));
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,
     										DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2,
    										ud.getLARGHEZZA_TAB(),
    										(ud.getALTEZZA_TAB()/5)));
     		g2.drawString("Copia I-Node", (int)(centroX+DIST_CENTRO+20), (int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+20));
     		
     		
     		/***parte per disegnare le frecce**/
     		if(parent_frame.getDisegnafrecce_padre() ==1) // File Aperto Processo->I/O Pointer
     			{
 		    		
 		    		// Draws only when the frame's arrow flag is 1. The same path object is reset
 		    		// and reused for four polylines.
 		    		GeneralPath gp=new GeneralPath();
 		    			  		    		
 		    		// Starts at the right edge of the process row, H/10 below its top, and runs to
 		    		// 20 px left of the divider. It then goes down to the system row at H/6 below
 		    		// its top and right to that table's left edge. For H = 100, it starts 10 px
 		    		// and ends about 16.7 px into the rows.
 		    		gp.moveTo(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+ud.getLARGHEZZA_TAB(), 
 		    		DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
 		    		gp.lineTo(centroX-20, DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
 		    		gp.lineTo(centroX-20, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6));
 		    		gp.lineTo(centroX+DIST_CENTRO,  d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6));
 		    		// Arrowhead set 6 px left of the table edge at the path's end height, pointing
 		    		// right. It is drawn before the line with the same Graphics.
 		    		ud.creaFreccia((int)(centroX+DIST_CENTRO-6), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6)), g2, "destra");	 
 		    		g2.draw(gp);
 		    		
 		    		// Clears the first polyline so the next moveTo begins a new path rather than
 		    		// continuing the old one.
 		    		gp.reset();
 		    		// From the system row's right edge, out 20 px, up to the active-file row at
 		    		// H/10 below its top, then back to 6 px right of the table. A left-pointing
 		    		// head goes there.
 		    		gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), 
 		    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20,
 		    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20,  
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10));
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6 ,
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10));	
 		    		ud.creaFreccia((int)(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6), 
 		    				(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)), g2, "sinistra");	 
 		    		g2.draw(gp);
 		    		
 		    		
 		    		gp.reset();
 		    		
 		    		
 		    		
 		    		// Saved so both dashed lines can restore the solid stroke. Otherwise later
 		    		// outlines and arrows would come out dashed.
 		    		Stroke current = g2.getStroke();
 		    		float[] dash1 = {10.0f};
 		    		// 1 px line with a 10 px dash-and-gap pattern, butt caps and miter joins.
 		    		BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f);
 		    		g2.setStroke(dashed); // linea tratteggiata
 		    		// Leaves the system row 3H/20 below its top, 50 px right of the table. It
 		    		// drops or rises to base + 175 and then runs 100 px right into the cylinder's
 		    		// lower part.
 		    		gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), 
 		    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,
 		    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,  
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+175);
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150 ,
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+175);
 		    		// The end y, base + 165, is 5 px above the top of the cylinder's bottom
 		    		// ellipse at base + 170, because the active-file table and the cylinder share
 		    		// the base DIST_BORDO_SUPERIORE + 2/5 of the table height.
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150 ,
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+165);
 		    		
 		    		g2.draw(gp);
 		    		// Restored before the next path so only this polyline is dashed.
 		    		g2.setStroke(current);
 		    	    gp.reset();
 		    		
 		    	   
 		    	    // Shorter 5 px pattern keeps this line distinct from the 10 px one.
 		    	    float[] dash2 = {5.0f};
 		    	    dashed = new BasicStroke(1.0f,BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash2, 0.0f);
 		    	    g2.setStroke(dashed);
 		   			// The first two points are equal, so the visible line starts at x + 106. It
 		   			// runs left to x + 50, up 70 px to 3H/20 below the active row's top, then left
 		   			// to the table edge, where x is the table's right edge.
 		   			gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106, 
 		   					DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20)+70);
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106,
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20)+70);
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,  
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20)+70);
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50 ,
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
 		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB() ,
 		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));	
 		    		 		    		
 		    		
 		    		g2.draw(gp);
 		    		
 		    		
 		    		g2.setStroke(current);
 		    	   
     			}
     		
		}
		
		 // Step 1 colours only the calling-process row and the cylinder blocks; it draws no system
		 // rows and no arrows.
		 if(parent_frame.getSc().getStep()==1){ // parte del secondo step
			 // Same block choice as in step 0. It relies on the background pass having drawn the
			 // red I-Node block when file_si is 1.
			 if(file_si==1){
				GradientPaint gr=new GradientPaint(0,0,Color.white,100,0,Color.lightGray,true);
				g2.setPaint(gr);
				g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
				
				g2.setColor(Color.black);
				g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+150));	
			}
			else{
				GradientPaint gr=new GradientPaint(0,0,Color.red,100,0,new Color(252,127,127),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("I-Node",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80+20));
	     		
	     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130+20));	
			}				
			
	     	// Same fourth-fifth process row as in step 0, drawn without the system rows.
	     	GradientPaint gr = new GradientPaint(0,0,Color.lightGray,100,0,new Color(173,216,230),true);
     		g2.setPaint(gr);
     		g2.fill(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     										DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
     										ud.getLARGHEZZA_TAB(),
     										(ud.getALTEZZA_TAB()/5)));
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     				DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
					ud.getLARGHEZZA_TAB(),
					(ud.getALTEZZA_TAB()/5)));
     		g2.drawString("File Aperto", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+20),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+15));
     		g2.drawString("Processo", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+30),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+30));
    
		 } else if(parent_frame.getSc().getStep() ==2){ //  parte del terzo step
			 
			// Step 2 adds the system row, the solid arrow into it and the long-dash line into the
			// cylinder. The active-file row and both lines that reach it are not drawn.
			if(file_si==1){
				GradientPaint gr=new GradientPaint(0,0,Color.white,100,0,Color.lightGray,true);
				g2.setPaint(gr);
				g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
				
				g2.setColor(Color.black);
				g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+150));	
			}
			else{
				GradientPaint gr=new GradientPaint(0,0,Color.red,100,0,new Color(252,127,127),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("I-Node",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80+20));
	     		
	     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130+20));	
			}				
			
	     	GradientPaint gr = new GradientPaint(0,0,Color.lightGray,100,0,new Color(173,216,230),true);
     		g2.setPaint(gr);
     		g2.fill(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     										DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
     										ud.getLARGHEZZA_TAB(),
     										(ud.getALTEZZA_TAB()/5)));
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     				DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
					ud.getLARGHEZZA_TAB(),
					(ud.getALTEZZA_TAB()/5)));
     		g2.drawString("File Aperto", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+20),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+15));
     		g2.drawString("Processo", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+30),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+30));
     		
     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
     		g2.setPaint(gr);
     		g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO,
    										d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3,
    										ud.getLARGHEZZA_TAB(),
    										(ud.getALTEZZA_TAB()/5)));
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,
    										d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3,
											ud.getLARGHEZZA_TAB(),
											(ud.getALTEZZA_TAB()/5)));
     		g2.drawString("I/O Pointer", (int)(centroX+DIST_CENTRO+30), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+15));
     		g2.drawString("O_WRONLY", (int)(centroX+DIST_CENTRO+30), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+30));
     		
	 		// Same route as the first step-0 polyline, here drawn without checking the arrow flag.
	 		GeneralPath gp=new GeneralPath();
    		
    		gp.moveTo(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+ud.getLARGHEZZA_TAB(), 
    		DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
    		gp.lineTo(centroX-20, DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
    		gp.lineTo(centroX-20, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6));
    		gp.lineTo(centroX+DIST_CENTRO,  d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6));
    		ud.creaFreccia((int)(centroX+DIST_CENTRO-6), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6)), g2, "destra");	 
    		g2.draw(gp);
    		
    		gp.reset();
    		
    		// Held so the dashed stroke can be undone after the one dashed polyline.
    		Stroke current = g2.getStroke();
    		float[] dash1 = {10.0f};
    		BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f);
    		g2.setStroke(dashed); 
    		gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), 
    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,
    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,  
    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+175);
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150 ,
    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+175);
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150 ,
    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+165);
    		
    		g2.draw(gp);
    		g2.setStroke(current);
    		
		 } else if(parent_frame.getSc().getStep() ==3){ //  parte del quarto step
			 
			// Step 3 draws every shape of step 0 with arrows on, without checking the arrow flag.
			// The active-file row is drawn after the long-dash line, so it covers any part of that
			// line inside it.
			if(file_si==1){
				GradientPaint gr=new GradientPaint(0,0,Color.white,100,0,Color.lightGray,true);
				g2.setPaint(gr);
				g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
				
				g2.setColor(Color.black);
				g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+150));	
			}
			else{
				GradientPaint gr=new GradientPaint(0,0,Color.red,100,0,new Color(252,127,127),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("I-Node",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+80+20));
	     		
	     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(d.width-DIST_BORDO_DESTRO-80,
		        		DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130,
		        		80,
		        		30));
	     		
	     		g2.setColor(Color.black);
	     		g2.drawString("File",(int)(d.width-DIST_BORDO_DESTRO-80+25),(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+130+20));	
			}				
			
	     	GradientPaint gr = new GradientPaint(0,0,Color.lightGray,100,0,new Color(173,216,230),true);
     		g2.setPaint(gr);
     		g2.fill(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     										DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
     										ud.getLARGHEZZA_TAB(),
     										(ud.getALTEZZA_TAB()/5)));
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,
     				DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3,
					ud.getLARGHEZZA_TAB(),
					(ud.getALTEZZA_TAB()/5)));
     		g2.drawString("File Aperto", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+20),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+15));
     		g2.drawString("Processo", (int)(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+30),  (int)(DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+30));
     		
     		gr=new GradientPaint(0,0,Color.blue,100,0,new Color(140,140,243),true);
     		g2.setPaint(gr);
     		g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO,
    										d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3,
    										ud.getLARGHEZZA_TAB(),
    										(ud.getALTEZZA_TAB()/5)));
     		g2.setColor(Color.black);
     		g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,
    										d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3,
											ud.getLARGHEZZA_TAB(),
											(ud.getALTEZZA_TAB()/5)));
     		g2.drawString("I/O Pointer", (int)(centroX+DIST_CENTRO+30), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+15));
     		g2.drawString("O_WRONLY", (int)(centroX+DIST_CENTRO+30), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+30));
     			
     		
    	 	
	 		// Same process-to-system route as in steps 0 and 2, ending at the system table's left
	 		// edge.
	 		GeneralPath gp=new GeneralPath();
    		
    		gp.moveTo(DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+ud.getLARGHEZZA_TAB(), 
    		DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
    		gp.lineTo(centroX-20, DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
    		gp.lineTo(centroX-20, d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6));
    		gp.lineTo(centroX+DIST_CENTRO,  d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6));
    		ud.creaFreccia((int)(centroX+DIST_CENTRO-6), (int)(d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/6)), g2, "destra");	 
    		g2.draw(gp);
    		
    		
    		
    		gp.reset();
    		
    		
    		Stroke current = g2.getStroke();
    		float[] dash1 = {10.0f};
    		BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f);
    		g2.setStroke(dashed); 
    		gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), 
    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,
    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,  
    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+175);
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150 ,
    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+175);
    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+150 ,
    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+165);
    		
    		g2.draw(gp);
    		g2.setStroke(current);
    	   
    		
    		
    		   // Active-file row drawn late in this step, then outlined so the arrows below meet a
    		   // visible border.
    		   gr=new GradientPaint(0,0,Color.red,100,0,new Color(252,127,127),true);
	     		g2.setPaint(gr);
	     		g2.fill(new Rectangle2D.Double(centroX+DIST_CENTRO,
	    										DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2,
	    										ud.getLARGHEZZA_TAB(),
	    										(ud.getALTEZZA_TAB()/5)));
	     		g2.setColor(Color.black);
	     		g2.draw(new Rectangle2D.Double(centroX+DIST_CENTRO,
	     										DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2,
	    										ud.getLARGHEZZA_TAB(),
	    										(ud.getALTEZZA_TAB()/5)));
	     		g2.drawString("Copia I-Node", (int)(centroX+DIST_CENTRO+20), (int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+20));	
	     		
	     		
	     		 // A fresh path replaces the one just drawn, so the new moveTo begins a new
	     		 // polyline.
	     		 gp=new GeneralPath();
		 		gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB(), 
  		    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
  		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20,
  		    				d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()+(ud.getALTEZZA_TAB()/5)*3+(ud.getALTEZZA_TAB()/10));
  		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+20,  
  		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10));
  		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6 ,
  		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10));	
  		    		// Left-pointing head 6 px right of the active table, at H/10 below the row
  		    		// top.
  		    		ud.creaFreccia((int)(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+6), 
  		    				(int)(DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)), g2, "sinistra");	 
  		    		g2.draw(gp);
  		    		
  		    		
  		    		gp.reset();
  		    		
  		    		
  		    		
  		    		
  		    		// Short-dash link from inside the cylinder to the active row, the same as in
  		    		// step 0.
  		    		float[] dash2 = {5.0f};
  		    	    dashed = new BasicStroke(1.0f,BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash2, 0.0f);
  		    	    g2.setStroke(dashed);
  		   			gp.moveTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106, 
  		   					DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20)+70);
  		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+106,
  		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20)+70);
  		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50,  
  		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20)+70);
  		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB()+50 ,
  		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));
  		    		gp.lineTo(centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB() ,
  		    				DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+(ud.getALTEZZA_TAB()/10)+(ud.getALTEZZA_TAB()/20));	
  		    		
  		    		
  		    		g2.draw(gp);
  		    		g2.setStroke(current);
		    		
		} 
		 
		 /*codice per creare il gestore di selezione*/
		 
		 if(parent_frame.getEvidenzia().equals("Tabella File Aperti Processo Chiamante")){
			 // Each branch passes the top-left corner of the drawn component and then sets the
			 // thread action to 1. An empty name matches no branch, so neither call happens.
			 // getEvidenzia() must not return null, because equals is called on it.
			 ud.evidenziaTab(g2,  DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO,  DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP, 0, 0);
			 parent_frame.setAzione_thread(1);
		 } else if(parent_frame.getEvidenzia().equals("Tabella File Aperti Figlio"))
			 {
			 // The y is height - 50 - 210 + 24, measured from the bottom edge. mouseClicked never
			 // produces this name, so only other code on the frame can select it.
			 ud.evidenziaTab(g2,  DIST_BORDO_SINISTRO+DIST_BORDO_INTERNO_SX,  d.height-DIST_BORDO_INFERIORE-  ALTEZZA_PROC+DIST_BORDOSUP, 0, 0);
			 parent_frame.setAzione_thread(1);
			 } else if(parent_frame.getEvidenzia().equals("Tabella File Aperti di Sistema"))
				 {
				 ud.evidenziaTab(g2,  centroX+DIST_CENTRO,  d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB(), 0, 0);
				 parent_frame.setAzione_thread(1);
				 } else if(parent_frame.getEvidenzia().equals("Tabella File Attivi"))
					 {
					 // Same top-left as the active-file table: 60 px right of the divider, 40 px
					 // from the top.
					 ud.evidenziaTab(g2,  centroX+DIST_CENTRO,  DIST_BORDO_SUPERIORE, 0, 0);
					 parent_frame.setAzione_thread(1);
					 } else if(parent_frame.getEvidenzia().equals("Memoria di Massa"))
						 {
						 // Top-left of the cylinder's top ellipse at base + 45, where base is 40
						 // plus two fifths of the table height.
						 ud.evidenziaTab(g2,  d.width-DIST_BORDO_DESTRO-100,  DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+45, 0, 0);
						 parent_frame.setAzione_thread(1);
						 } 
		 
	}
	@Override
	public void mouseClicked(MouseEvent e) { // click dell'utente
		// Pixel coordinates relative to this panel, widened to double for comparison with the
		// layout constants.
		double mouseX=e.getX();
		double mouseY=e.getY();
		          
		 // Passed to Thread_Info on every click, before and regardless of the highlight flag.
		 Thread_Info.setX_tab(mouseX);
		 Thread_Info.setY_tab(mouseY); // imposto le coordinate del mouse per il primo step dei vari thread
		 
		 // Hit testing runs only when the frame's flag is exactly 1. Tests use strict
		 // inequalities, so a click on a border line selects nothing. They run in a fixed order
		 // and the first match wins.
		 if(parent_frame.getEvidenzia_flag() ==1){ // se ho premuto sopra un componente si evidenzierà quest'ultimo
			 // Process table box: x in (205, 205 + table width), y in (104, 104 + table height).
			 if(mouseX > DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO && mouseX < DIST_BORDO_INTERNO_SX+DIST_BORDO_SINISTRO+ud.getLARGHEZZA_TAB() && mouseY> DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP && mouseY < DIST_BORDO_SUPERIORE_PROC+DIST_BORDOSUP+ud.getALTEZZA_TAB() ){
				 parent_frame.setEvidenzia("Tabella File Aperti Processo Chiamante");
				 this.repaint();
			 }
			 else{
				 // Active-file table: x from centroX + 60 across one table width, y from 40 down
				 // one table height.
				 if(mouseX > centroX+DIST_CENTRO && mouseX < centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB() && mouseY > DIST_BORDO_SUPERIORE && mouseY < DIST_BORDO_SUPERIORE+ud.getALTEZZA_TAB()){
					 parent_frame.setEvidenzia("Tabella File Attivi");
					 this.repaint();
				 }
				 else{
					 // System open-file table: same x range, y between height - 50 - table height
					 // and height - 50.
					 if(mouseX > centroX+DIST_CENTRO && mouseX < centroX+DIST_CENTRO+ud.getLARGHEZZA_TAB() && mouseY > d.height-DIST_BORDO_INFERIORE-ud.getALTEZZA_TAB()&& mouseY < d.height-DIST_BORDO_INFERIORE){
						 parent_frame.setEvidenzia("Tabella File Aperti di Sistema");
						 this.repaint();
					 }
					else{
						// The cylinder box runs from width - 135 to width - 15 in x, and from base
						// + 45 to base + 190 in y. This covers the top ellipse through the bottom
						// of the lower ellipse.
						if(mouseX > d.width-DIST_BORDO_DESTRO-100 && mouseX < d.width-DIST_BORDO_DESTRO+20 
								&& mouseY > DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+45 && mouseY < DIST_BORDO_SUPERIORE+(ud.getALTEZZA_TAB()/5)*2+190){
							parent_frame.setEvidenzia("Memoria di Massa");
							this.repaint();
						}
						else{ // rimuovo l'evidenziazione sotto un componente
							// Any other click sets an empty name, which the paint chain matches
							// with no branch, so the outline disappears.
							parent_frame.setEvidenzia("");
							this.repaint();
						}
					}
				 }				 
			 }			
		 		 
		 }
	}
	@Override
	public void mouseEntered(MouseEvent e)
	{
		
	}
	@Override
	public void mouseExited(MouseEvent e)
	{
		
	}
	@Override
	public void mousePressed(MouseEvent e)
	{
		
	}
	@Override
	public void mouseReleased(MouseEvent e)
	{
		
	}
}
