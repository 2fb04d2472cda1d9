/*
 * Supplies the fixed sizes of the drawn tables and code boxes and draws small triangular
 * arrowheads. It also darkens the drawing panel around one highlighted box and frames that box
 * with a gradient border. Which box stays visible, and how much of the panel around it, depends on
 * the main frame's highlighted name, its drawing mode and its code window's step, all read on
 * every call.
 */
package Principale;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

// Metodi di supporto per disegnare le tabelle.
public class Utility_disegno {
	private Frame_generale parent_frame;

	private Dimension Dim_pannello;
	private final double DIST_INFRA_TAB = 105; // Distanza tra Infrastruttura di Kernel e tabella processi
	private final double DIST_DATI = 55; // Distanza tra le due colonne 'Area Dati' e 'File aperti'
	private final double LARGHEZZA_TAB = 115;
	private final double ALTEZZA_TAB = 180;
	
	private final double LARGHEZZA_COD = 40;
	private final double ALTEZZA_COD = 70;
	/**
	 * Height of the band darkened under the code box when only that gap is covered; the
	 * constructor sets it to 50.
	 */
	private double DIST_INFRA_COD;
	
	private final double ALTEZZA_MASSA = 145;
	
	public Utility_disegno(Dimension dimens, Frame_generale pa){
		Dim_pannello = dimens;
		parent_frame = pa;
		
		DIST_INFRA_COD = 50;
	}

	public double getDIST_INFRA_TAB(){
		return DIST_INFRA_TAB;
	}
	
	public double getDIST_DATI(){
		return DIST_DATI;
	}
	
	public double getLARGHEZZA_TAB(){
		return LARGHEZZA_TAB;
	}
	
	public double getALTEZZA_TAB(){
		return ALTEZZA_TAB;
	}
	
	public double getLARGHEZZA_COD(){
		return LARGHEZZA_COD;
	}
	
	public double getALTEZZA_COD(){
		return ALTEZZA_COD;
	}
	
	/**
	 * Fills, then outlines, a 6-pixel triangle whose base is centred on (x, y) and whose tip
	 * points in the named direction; for destra at (10, 20) the corners are (10,17), (10,23) and
	 * (16,20). A direction that matches none leaves every corner at 0.
	 */
	public void creaFreccia(int x, int y, Graphics2D g2, String direzione){
		int[] vectx = new int[3];
		int[] vecty = new int[3];
		
		if(direzione.equals("destra")){
			vectx[0] = x;
			vectx[1] = x;
			vectx[2] = x+6;
			
			vecty[0] = y-3;
			vecty[1] = y+3;
			vecty[2] = y;
		}
		else
			if(direzione.equals("sinistra")){
				vectx[0] = x;
				vectx[1] = x;
				vectx[2] = x-6;
				
				vecty[0] = y-3;
				vecty[1] = y+3;
				vecty[2] = y;
			}
			else
				if(direzione.equals("giù")){
					vectx[0] = x-3;
					vectx[1] = x+3;
					vectx[2] = x;
					
					vecty[0] = y;
					vecty[1] = y;
					vecty[2] = y+6;
				}
				else
					if(direzione.equals("su")){
						vectx[0] = x-3;
						vectx[1] = x+3;
						vectx[2] = x;
						
						vecty[0] = y;
						vecty[1] = y;
						vecty[2] = y-6;
					}

		g2.fillPolygon(vectx, vecty, 3);
		g2.drawPolygon(vectx, vecty, 3);
	}

	// Scurisce il pannello attorno alla sezione evidenziata e la contorna con un bordo sfumato.
	public void evidenziaTab(Graphics2D g2, double x, double y, int linea, int seconda_figura){
		// An alpha of 200 out of 255 lets the shapes under the dark cover still show faintly.
		g2.setColor(new Color(0,0,0,200));// nero semitrasparente

		// ====== Sezione riservata per evidenziare la memoria di massa ======
		if(parent_frame.getEvidenzia().equals("Memoria di Massa")){
			// The dark rectangles cover the band above the box, everything to its left, everything
			// to its right and the column below it. Sizes equal to the whole panel simply run past
			// its edge.
			g2.fillRect(0, 0, Dim_pannello.width, (int) y);//(x, y, w, h)
			g2.fillRect(0, (int) y, (int) x, Dim_pannello.height);
			g2.fillRect((int) (x + LARGHEZZA_TAB +5), (int) y, Dim_pannello.width, Dim_pannello.height);

			g2.fillRect((int) x, (int) (y + ALTEZZA_MASSA), (int) (LARGHEZZA_TAB+5), Dim_pannello.height);
			
			// A cyclic gradient in panel coordinates that repeats from cyan to blue every 100
			// pixels across, so the border colour depends on where the box sits.
			GradientPaint g = new GradientPaint(0, 0, Color.cyan, 100, 0, Color.blue, true);
			g2.setPaint(g);

			// Five-pixel strips on the left, right, bottom and top; this box is 5 pixels wider
			// than a table, so its right and top strips are shifted and lengthened by that amount.
			g2.fill(new Rectangle2D.Double(x - 5, y, 5, ALTEZZA_MASSA+5));
			g2.fill(new Rectangle2D.Double(x + LARGHEZZA_TAB + 5.5, y, 5, ALTEZZA_MASSA+5));
			
			g2.fill(new Rectangle2D.Double(x, y+ALTEZZA_MASSA, LARGHEZZA_TAB+5, 5));
			g2.fill(new Rectangle2D.Double(x-5, y-5, LARGHEZZA_TAB+15, 5));
		}
		// ====== Sezione riservata per evidenziare l'area del Codice ======
		else
			if(parent_frame.getEvidenzia().equals("Area Codice")){
				// When linea is non-zero, only the column beneath the box is darkened and its
				// other three sides are left as they are.
				if(linea == 0){
					g2.fillRect(0, 0, Dim_pannello.width, (int) y);//(x, y, w, h)
					g2.fillRect(0, (int) y, (int) x, Dim_pannello.height);

					g2.fillRect((int) (x + LARGHEZZA_COD), (int) y, Dim_pannello.width, Dim_pannello.height);

					if(seconda_figura == 1)
						g2.fillRect((int) x, ((int) (y + ALTEZZA_COD)), (int) LARGHEZZA_COD, Dim_pannello.height);

					// With drawing mode 2, or step 2 or 3, and seconda_figura 0, only a 50-pixel
					// band under the code box is darkened instead of the whole column.
					if(((parent_frame.getDisegna() == 2) || (parent_frame.getSc().getStep() == 2) || (parent_frame.getSc().getStep() == 3)) && seconda_figura == 0)
						g2.fillRect((int) x, ((int) (y + ALTEZZA_COD)), (int) LARGHEZZA_COD, (int) DIST_INFRA_COD);
				}
				else
					g2.fillRect((int) x, ((int) (y + ALTEZZA_COD)), (int) LARGHEZZA_COD, Dim_pannello.height);


				GradientPaint g = new GradientPaint(0, 0, Color.cyan, 100, 0, Color.blue, true);
				g2.setPaint(g);

				g2.fill(new Rectangle2D.Double(x - 5, y, 5, ALTEZZA_COD+5));
				g2.fill(new Rectangle2D.Double(x + LARGHEZZA_COD + 0.5, y, 5, ALTEZZA_COD+5));
				
				g2.fill(new Rectangle2D.Double(x, y+ALTEZZA_COD, LARGHEZZA_COD, 5));
				g2.fill(new Rectangle2D.Double(x-5, y-5, LARGHEZZA_COD+10, 5));
			}
			else{
				if(linea == 0){
					g2.fillRect(0, 0, Dim_pannello.width, (int) y);//(x, y, w, h)
					g2.fillRect(0, (int) y, (int) x, Dim_pannello.height);

					g2.fillRect((int) x, ((int) (y + ALTEZZA_TAB)), (int) LARGHEZZA_TAB, Dim_pannello.height);

					// Con la seconda tabella visibile lascio scoperta la colonna corrispondente
					if((parent_frame.getDisegna() == 2 || parent_frame.getDisegna_fork() == 1 || (parent_frame.getPrimitiva().equals("Fork") && (parent_frame.getSc().getStep() == 2 || parent_frame.getSc().getStep() == 3))) && seconda_figura == 0){
						if(parent_frame.getEvidenzia().equals("Area Dati")){
							// The gap from x+115 to x+170 and everything from x+285 onward are
							// darkened, so the column between them stays lit.
							g2.fillRect((int) (x + LARGHEZZA_TAB), (int) y, (int) DIST_DATI, Dim_pannello.height);
							g2.fillRect((int) (x + 2*LARGHEZZA_TAB + DIST_DATI), (int) y, Dim_pannello.width, Dim_pannello.height);
						}
						else
							if(parent_frame.getEvidenzia().equals("Area Kernel")){
								// The same with the wider 105-pixel gap: darkened from x+115 to
								// x+220 and from x+335 onward.
								g2.fillRect((int) (x + LARGHEZZA_TAB), (int) y, (int) DIST_INFRA_TAB, Dim_pannello.height);
								g2.fillRect((int) (x + 2*LARGHEZZA_TAB + DIST_INFRA_TAB), (int) y, Dim_pannello.width, Dim_pannello.height);
							}
							else
								g2.fillRect((int) (x + LARGHEZZA_TAB), (int) y, Dim_pannello.width, Dim_pannello.height);
					}
					else
						g2.fillRect((int) (x + LARGHEZZA_TAB), (int) y, Dim_pannello.width, Dim_pannello.height);
				}
				else
					g2.fillRect((int) x, ((int) (y + ALTEZZA_TAB)), (int) LARGHEZZA_TAB, Dim_pannello.height);


				GradientPaint g = new GradientPaint(0, 0, Color.cyan, 100, 0, Color.blue, true);
				g2.setPaint(g);

				g2.fill(new Rectangle2D.Double(x - 5, y, 5, ALTEZZA_TAB+5));
				g2.fill(new Rectangle2D.Double(x + LARGHEZZA_TAB + 0.5, y, 5, ALTEZZA_TAB+5));
				
				g2.fill(new Rectangle2D.Double(x, y+ALTEZZA_TAB, LARGHEZZA_TAB, 5));
				g2.fill(new Rectangle2D.Double(x-5, y-5, LARGHEZZA_TAB+10, 5));
			}
	}
}
