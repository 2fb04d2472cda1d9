/*
 * Draws a diagram of a parent process and, in stages, its child: process-table rows, a text table
 * with a counter, kernel and data areas, and a code area, joined by arrow paths. Everything it
 * shows is read from the Frame_generale. getDisegna picks the base layout (1 or 2) and whether the
 * child appears all at once, getSc().getStep() adds the child's parts in steps 1 to 3, and
 * getEvidenzia names a region to outline. paint also writes the panel size and centre back to the
 * frame and creates the Utility_disegno helper on the first paint; that helper supplies box sizes,
 * arrowheads and highlights. mouseClicked hit-tests the same geometry, stores the chosen region
 * name in the frame and repaints, so drawing and hit-testing coordinates must change together.
 */
package Principale;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/**
 * The panel is its own MouseListener, so only mouseClicked does work and the other four handlers
 * stay empty to satisfy the interface.
 */
public class Panel_fork extends JPanel implements MouseListener
{
	/**
	 * Every lower box (kernel, data, code) sits with its top edge at d.height - ALTEZZA_TAB - 50.
	 * On a 600-pixel-high panel the kernel and data boxes therefore end at y 550.
	 */
	private final double DIST_BORDO_INFERIORE = 50;
	private final double DIST_BORDO_SINISTRO = 30;
	private final double DIST_BORDO_DESTRO = 10;
	private final double DIST_BORDO_SUPERIORE = 30;
	/**
	 * DIST_INIZIO_TAB - 10 is 30, the left x and top y used to draw the process table. That equals
	 * DIST_BORDO_SINISTRO and DIST_BORDO_SUPERIORE, which the click tests use instead, so changing
	 * only one group would move the hit areas away from the drawn boxes.
	 */
	private final double DIST_INIZIO_TAB = 40;
	/**
	 * ALTEZZA_PROC + DIST_P_F gives 55, the height of each process row: the parent row spans y 55
	 * to 110 and the child row spans y 125 to 180.
	 */
	private final double ALTEZZA_PROC = 40;
	/**
	 * Besides the row height, DIST_P_F sets where the child's first arrow turns. Its vertical runs
	 * 15 px left of the text table, while the parent's second path runs 9 px left, so the two stay
	 * 6 px apart.
	 */
	private final double DIST_P_F = 15;
	/**
	 * Horizontal offset for the parent's vertical arrow runs. It places one at centroX + 10 and
	 * another at centroX / 2 - 10.
	 */
	private final double DIST_FRECCE = 10;
	/**
	 * Added to centroY to give the end point of the arrows that run down to the code area; each
	 * arrowhead is anchored 3 px above that point.
	 */
	private final double DIST_COD_Y = 28;// dist area codice altezza centro
	/**
	 * Both centre values are recomputed on every paint and copied to the frame; mouseClicked reads
	 * centroX from the last paint.
	 */
	private double centroX;
	private double centroY;
	/**
	 * Holds the Graphics of the most recent paint call; it is only drawn on inside paint.
	 */
	private Graphics2D g2;
	/**
	 * Size captured by the last paint; mouseClicked uses it, so hit-testing relies on a paint
	 * having run first.
	 */
	private Dimension d;
	/**
	 * Created once, on the first paint, from the size at that moment; later paints reuse the same
	 * instance.
	 */
	private Utility_disegno ud;
	private Frame_generale parent_frame;

	/**
	 * Keeps the frame that holds all drawing state and registers this panel for its own clicks.
	 */
	public Panel_fork(Frame_generale parent_frame)
	{
		this.parent_frame = parent_frame;
		addMouseListener(this);
		setVisible(true);
	}

	/**
	 * Draws in layers: the base parent diagram for getDisegna 1 or 2, then the child parts for the
	 * current step, then an outline around the region named by getEvidenzia. Later layers paint
	 * over earlier ones, so this order decides what ends up on top.
	 */
	public void paint(Graphics g)
	{
		// Only mode 0 delegates background painting to JPanel; modes 1 and 2 clear the panel
		// themselves with a white fill below. The step branches further down still run in mode 0
		// and draw over whatever super.paint left.
		if (parent_frame.getDisegna() == 0)
		{
			super.paint(g);
		}

		g2 = (Graphics2D) g;
		d = getSize();
		// Size and centre are pushed to the frame on every repaint, so the frame always sees the
		// values from the most recent paint.
		parent_frame.setWidth_pan(d.width);
		parent_frame.setHeight_pan(d.height);

		// The division is done on ints before widening to double, so a width of 801 gives a
		// centroX of 400.0, not 400.5.
		centroX = d.width / 2;
		centroY = d.height / 2;
		parent_frame.setCentroX(centroX);
		parent_frame.setCentroY(centroY);

		// Built only when missing, so the helper keeps the Dimension from the first paint even if
		// the panel is later resized.
		if (ud == null)
		{
			ud = new Utility_disegno(d, parent_frame);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// Base layout shared by both modes: a quadrant grid, the parent's table, the text table,
		// the parent's kernel and data areas, and the code area.
		if (parent_frame.getDisegna() == 1 || parent_frame.getDisegna() == 2)
		{
			// This white fill replaces super.paint in modes 1 and 2, erasing the previous frame
			// before redrawing.
			g2.setColor(Color.white);
			g2.fillRect(0, 0, d.width, d.height);
			g2.setColor(Color.black);

			// Riquadro rep residente
			g2.draw(new Line2D.Double(0, centroY, d.width, centroY));
			g2.draw(new Line2D.Double(centroX, 0, centroX, d.height));

			// Scritte rep
			g2.drawString("Residente", 0, (int) (centroY - 10));
			g2.drawString("Swappable", 0, (int) (centroY + 15));
			g2.drawString("Kernel", (int) (centroX - 45), d.height - 10);
			g2.drawString("Utente", (int) (centroX + 5), d.height - 10);

			// Add Table

			g2.drawString("Process Table", (int) DIST_INIZIO_TAB, 20);

			// Tabella processo padre
			GradientPaint gr = new GradientPaint(0, 0, Color.yellow, 100, 0,
					new Color(255, 165, 0), true);

			g2.setPaint(gr);
			// The coloured parent row spans x 30 to 30 + LARGHEZZA_TAB and y 55 to 110. The three
			// text lines at y 70, 85 and 100 fall inside it, and the outline drawn next frames the
			// whole table from y 30.
			g2.fill(new Rectangle2D.Double(DIST_INIZIO_TAB - 10,
					DIST_INIZIO_TAB + 15, ud.getLARGHEZZA_TAB(), ALTEZZA_PROC
							+ DIST_P_F));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_INIZIO_TAB - 10,
					DIST_INIZIO_TAB + 15, ud.getLARGHEZZA_TAB(), ALTEZZA_PROC
							+ DIST_P_F));
			// Intestazione tabella processo padre

			g2.draw(new Rectangle2D.Double(DIST_INIZIO_TAB - 10,
					DIST_INIZIO_TAB - 10, ud.getLARGHEZZA_TAB(), ud
							.getALTEZZA_TAB()));
			// Scritte processo padre
			g2.drawString("Processo Padre", (int) DIST_INIZIO_TAB - 6, 70);
			g2.drawString("UIDr = x    GIDr = y", (int) DIST_INIZIO_TAB - 6,
					85);
			g2.drawString("UIDe = x    GIDe = y", (int) DIST_INIZIO_TAB - 6,
					100);

			// Texte Table
			gr = new GradientPaint(0, 0, Color.lightGray, 100, 0, new Color(173,
					216, 230), true);
			g2.setPaint(gr);
			// The text table body starts at x 30 + LARGHEZZA_TAB + DIST_INFRA_TAB. Its y is 40 +
			// 30 = 70 and its height is 3 * 40 - 80 = 40, so it spans y 70 to 110. The "Counter"
			// label at y 95 and the later "+1" at the same y sit inside it.
			g2
					.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO
							+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),
							DIST_INIZIO_TAB + 30, ud.getLARGHEZZA_TAB(),
							3 * ALTEZZA_PROC - 80));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),
					DIST_INIZIO_TAB + 30, ud.getLARGHEZZA_TAB(), 3
							* ALTEZZA_PROC - 80));

			g2.drawString("Counter", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 4), 95);
			// This label uses a fixed x of 275, so it does not follow the text table if
			// LARGHEZZA_TAB or DIST_INFRA_TAB change.
			g2.drawString("Text Table", 275, 20);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),
					DIST_INIZIO_TAB - 10, ud.getLARGHEZZA_TAB(), ud
							.getALTEZZA_TAB()));

			// Area Kernel
			gr = new GradientPaint(0, 0, Color.yellow, 100, 0, new Color(255,
					165, 0), true);
			g2.setPaint(gr);
			// The parent's kernel box sits at x 30 and ends 50 px above the bottom. The line drawn
			// next splits it at d.height - ALTEZZA_TAB / 2 - 50, and the arrow paths aim at that
			// same mid height.
			g2.fill(new Rectangle2D.Double(DIST_INIZIO_TAB - 10, d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_INIZIO_TAB - 10, d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			// Tabella area kernel

			g2.draw(new Line2D.Double(DIST_INIZIO_TAB - 10, d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE,
					DIST_INIZIO_TAB - 10 + ud.getLARGHEZZA_TAB(), d.height
							- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE));

			// Scritte tabella area kernel
			g2.drawString("Kernel Area", (int) (DIST_INIZIO_TAB + 5), d.height - 30);
			g2.drawString("Stack", (int) (DIST_INIZIO_TAB + 30), (int) (d.height
					- DIST_BORDO_INFERIORE - 140));
			g2.drawString("del Kernel", (int) (DIST_INIZIO_TAB + 22), (int) (d.height
					- DIST_BORDO_INFERIORE - 120));
			g2.drawString("System", (int) (DIST_INIZIO_TAB + 22), (int) (d.height
					- DIST_BORDO_INFERIORE - 45));
			g2.drawString("Data", (int) (DIST_INIZIO_TAB + 30), (int) (d.height
					- DIST_BORDO_INFERIORE - 25));

			// Area Dati
			g2.setPaint(gr);
			// The parent's data box sits at centroX + 30 and reuses the paint set just above. The
			// diagonal drawn after it runs from the box's bottom-left corner to the right end of
			// its middle line.
			g2.fill(new Rectangle2D.Double(centroX + DIST_INIZIO_TAB - 10,
					d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
							.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(centroX + DIST_INIZIO_TAB - 10,
					d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
							.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			// Tabella area dati

			g2.draw(new Line2D.Double(centroX + DIST_INIZIO_TAB - 10, d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE, centroX
					+ DIST_INIZIO_TAB - 10 + ud.getLARGHEZZA_TAB(), d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE));

			// Linee tabella area dati
			g2.draw(new Line2D.Double(centroX + DIST_INIZIO_TAB - 10, d.height
					- DIST_BORDO_INFERIORE, centroX + DIST_INIZIO_TAB - 10
					+ ud.getLARGHEZZA_TAB(), d.height - ud.getALTEZZA_TAB()
					/ 2 - DIST_BORDO_INFERIORE));

			// Scritte
			g2.drawString(" Area Dati ", (int) (DIST_INIZIO_TAB - 10 + centroX
					+ 15), d.height - 30);
			g2.drawString("Dati", (int) (DIST_INIZIO_TAB + centroX
					+ DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 140));
			g2.drawString("Globali", (int) (37 + centroX
					+ DIST_BORDO_SINISTRO), (int) (d.height
					- DIST_BORDO_INFERIORE - 120));
			g2.drawString("Stack", (int) (20 + centroX
					+ DIST_BORDO_SINISTRO), (int) (d.height
					- DIST_BORDO_INFERIORE - 60));
			g2.drawString("Heap", (int) (70 + centroX
					+ DIST_BORDO_SINISTRO), (int) (d.height
					- DIST_BORDO_INFERIORE - 30));

			// Add Codice
			gr = new GradientPaint(0, 0, Color.lightGray, 100, 0, new Color(
					173, 216, 230), true);
			g2.setPaint(gr);
			// The code box shares its top edge with the kernel and data boxes but uses its own
			// width and height. It is anchored 10 px from the right edge, so its x range is
			// d.width - 10 - LARGHEZZA_COD to d.width - 10.
			g2.fill(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO
					- ud.getLARGHEZZA_COD(), d.height - ud.getALTEZZA_TAB()
					- DIST_BORDO_INFERIORE, ud.getLARGHEZZA_COD(), ud
					.getALTEZZA_COD()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO
					- ud.getLARGHEZZA_COD(), d.height - ud.getALTEZZA_TAB()
					- DIST_BORDO_INFERIORE, ud.getLARGHEZZA_COD(), ud
					.getALTEZZA_COD()));

			g2.drawString("Area", (int) (d.width - DIST_BORDO_DESTRO
					- ud.getLARGHEZZA_COD() + 3), (int) (d.height
					- DIST_BORDO_INFERIORE - 90));
			g2.drawString("Codice", (int) (d.width - DIST_BORDO_DESTRO
					- ud.getLARGHEZZA_COD() - 1), (int) (d.height
					- DIST_BORDO_INFERIORE - 70));

			// Linee e frecce per il disegno del processo padre
			if (parent_frame.getDisegnafrecce_padre() == 1)
			{
				// First parent arrow: a straight run at y 76 from 3 px inside the right edge of
				// the parent table to 6 px before the text table, with a right-pointing head at
				// that end.
				g2
						.draw(new Line2D.Double(DIST_BORDO_SINISTRO
								+ ud.getLARGHEZZA_TAB() - 3, 76,
								DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
										+ ud.getDIST_INFRA_TAB() - 6, 76));

				// Freccia
				ud.creaFreccia((int) (DIST_BORDO_SINISTRO
						+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
						76, g2, "destra");

				// Second parent path: from y 86 it goes right to 9 px before the text table, down
				// to 10 px above the lower boxes, across to centroX + 10, and down to the boxes'
				// mid height. It ends with a 13 px step right to centroX + 23, where the head
				// points toward the data box that starts at centroX + 30.
				GeneralPath gp = new GeneralPath();
				gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, 86);
				gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - 9, 86);
				gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - 9, d.height
						- (DIST_BORDO_INFERIORE + ud.getALTEZZA_TAB() + 10));
				gp.lineTo(centroX + DIST_FRECCE, d.height
						- (DIST_BORDO_INFERIORE + ud.getALTEZZA_TAB() + 10));
				gp.lineTo(centroX + DIST_FRECCE, d.height
						- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);

				gp.lineTo(centroX + DIST_FRECCE + 13,
						d.height - ud.getALTEZZA_TAB() / 2
								- DIST_BORDO_INFERIORE);
				ud.creaFreccia((int) (centroX + DIST_FRECCE + 13),
						(int) (d.height
						- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE), g2,
						"destra");
				g2.draw(gp);
				gp.reset();

				// Third parent path: right to centroX / 2 - 10, down to the boxes' mid height,
				// then back left to 30 + LARGHEZZA_TAB + 6. There the left-pointing head stops 6
				// px right of the kernel box's right edge. The path is reset after each draw so
				// each segment is drawn separately.
				gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, 96);
				gp.lineTo(centroX / 2 - DIST_FRECCE, 96);
				gp.lineTo(centroX / 2 - DIST_FRECCE, d.height
						- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);

				gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ DIST_FRECCE - 4, d.height - ud.getALTEZZA_TAB() / 2
						- DIST_BORDO_INFERIORE);
				ud.creaFreccia((int) (DIST_BORDO_SINISTRO
						+ ud.getLARGHEZZA_TAB() + DIST_FRECCE - 4),
						(int) (d.height - ud.getALTEZZA_TAB() / 2
								- DIST_BORDO_INFERIORE), g2, "sinistra");
				g2.draw(gp);
				gp.reset();

				// Fourth parent path: from 6 px inside the text table's right edge at y 90, it
				// goes across to the middle of the code column and then down to centroY + 28,
				// ending in a downward head.
				gp.moveTo(DIST_BORDO_SINISTRO + 2 * ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - 6, 90);
				gp.lineTo(d.width - ud.getLARGHEZZA_COD() / 2
						- DIST_BORDO_DESTRO, 90);
				gp.lineTo(d.width - ud.getLARGHEZZA_COD() / 2
						- DIST_BORDO_DESTRO, centroY + DIST_COD_Y);
				ud.creaFreccia((int) (d.width - ud.getLARGHEZZA_COD() / 2
						- DIST_BORDO_DESTRO), (int) (centroY + DIST_COD_Y - 3),
						g2, "giù");
				g2.draw(gp);

			}

		}

		
		// Disegno il processo figlio dopo la fork
		if (parent_frame.getDisegna() == 2
				&& parent_frame.getSc().getStep() == 0)
		{
			// Mode 2 with step 0 draws the child's full set at once: its row, the counter mark,
			// its kernel and data boxes, and, if the frame allows, its arrows. Steps 1 to 3 below
			// build the same pieces up gradually.
			GradientPaint gr = new GradientPaint(0, 0, Color.green, 100, 0,
					new Color(17, 195, 17), true);
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));

			g2
					.drawString("Processo Figlio", (int) DIST_INIZIO_TAB - 6,
							140);
			g2.drawString("UIDr = x    GIDr = y", (int) DIST_INIZIO_TAB - 6,
					155);
			g2.drawString("UIDe = x    GIDe = y", (int) DIST_INIZIO_TAB - 6,
					170);

			// Contatore nei processi
			g2.drawString("+1", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 60), 95);

			// The same green gradient is rebuilt here, and the child's data box further down
			// reuses it.
			gr = new GradientPaint(0, 0, Color.green, 100, 0, new Color(17,
					195, 17), true);
			g2.setPaint(gr);
			// The child's kernel box shares the text table's x, so it sits in the same column. It
			// spans x 30 + LARGHEZZA_TAB + DIST_INFRA_TAB for LARGHEZZA_TAB pixels.
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			// Tabella area kernel karea

			g2
					.draw(new Line2D.Double(DIST_BORDO_SINISTRO
							+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),
							d.height - ud.getALTEZZA_TAB() / 2
									- DIST_BORDO_INFERIORE, DIST_BORDO_SINISTRO
									+ ud.getLARGHEZZA_TAB()
									+ ud.getDIST_INFRA_TAB()
									+ ud.getLARGHEZZA_TAB(), d.height
									- ud.getALTEZZA_TAB() / 2
									- DIST_BORDO_INFERIORE));

			// Scritte tabella area kernel
			g2.drawString("Kernel Area", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 15),
					d.height - 30);
			g2.drawString("Stack", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 40), (int) (d.height
					- DIST_BORDO_INFERIORE - 140));
			g2.drawString("del Kernel", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),
					(int) (d.height - DIST_BORDO_INFERIORE - 120));
			g2.drawString("System", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),
					(int) (d.height - DIST_BORDO_INFERIORE - 45));
			g2.drawString("Data", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 40), (int) (d.height
					- DIST_BORDO_INFERIORE - 25));

			// Tabella Area Dati
			g2.setPaint(gr);
			// The child's data box begins DIST_DATI to the right of where the parent's data box
			// ends (centroX + 30 + LARGHEZZA_TAB). The Area Dati highlight and click test use that
			// same x.
			g2.fill(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));

			// Linee tabella area dati
			g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE, centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE));

			g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),
					d.height - DIST_BORDO_INFERIORE, centroX
							+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
							+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),
					d.height - ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE));

			// Scritte
			g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + centroX),
					d.height - 30);
			g2.drawString("Dati", (int) (DIST_INIZIO_TAB + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height - DIST_BORDO_INFERIORE - 140));
			g2.drawString("Globali", (int) (37 + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height
					- DIST_BORDO_INFERIORE - 120));
			g2.drawString("Stack", (int) (20 + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height
					- DIST_BORDO_INFERIORE - 60));
			g2.drawString("Heap", (int) (70 + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height
					- DIST_BORDO_INFERIORE - 30));

			// Linee e frecce per il disegno del processo figlio
			// dopo la chiamata a funz fork
			if (parent_frame.getDisegnafrecce_figlio() == 1)
			{
				// Each of the child's four lines starts 3 px inside the right edge of the child
				// row, at y 131, 141 and 151; the last one starts at the text table instead.
				GeneralPath gp1 = new GeneralPath();
				// Stessa linea del padre,ma sulla
				// tab del figlio
				gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
						131);

				// The first line turns up at 15 px before the text table and joins at y 96,
				// entering the table 20 px below the parent's arrow at y 76.
				gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - DIST_P_F, 131);

				gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - DIST_P_F, 96);

				gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - 6, 96);
				g2.draw(gp1);

				// Freccia
				ud.creaFreccia((int) (DIST_BORDO_SINISTRO
						+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
						96, g2, "destra");

				// Seconda linea
				gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
						141);

				// gp1 is not reset after the first line, so the draw below strokes the first line
				// again along with this second one.
				gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - DIST_P_F, 141);

				gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - DIST_P_F, centroY - 10);

				// The horizontal run at centroY - 10 stays just above the centre line. It reaches
				// the middle of the DIST_DATI gap between the two data boxes, then drops and turns
				// right into the child's data box.
				gp1.lineTo(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_DATI() / 2, centroY - 10);

				gp1.lineTo(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_DATI() / 2, d.height
						- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);

				gp1.lineTo(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_DATI() - 6, d.height
						- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);
				// Freccia
				ud.creaFreccia((int) (centroX + DIST_BORDO_SINISTRO
						+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI())
						- 6, (int) (d.height - ud.getALTEZZA_TAB()
						/ 2 - DIST_BORDO_INFERIORE), g2, "destra");
				g2.draw(gp1);
				gp1.reset();

				// Terza linea
				gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
						151);

				// The third line drops at centroX / 2, 10 px right of the parent's centroX / 2 -
				// 10 drop, so the two verticals do not overlap. It ends at the left side of the
				// child's kernel box.
				gp1.lineTo(centroX / 2, 151);

				gp1.lineTo(centroX / 2, d.height - ud.getALTEZZA_TAB() / 2
						- DIST_BORDO_INFERIORE);

				gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - 6, d.height
						- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);

				ud.creaFreccia((int) (DIST_BORDO_SINISTRO
						+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
						(int) (d.height - ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE), g2, "destra");
				g2.draw(gp1);
				gp1.reset();

				// Quarta linea
				gp1.moveTo(DIST_BORDO_SINISTRO + 2 * ud.getLARGHEZZA_TAB()
						+ ud.getDIST_INFRA_TAB() - 6, 90);

				// This repeats the parent's fourth path exactly, from the text table at y 90 down
				// to the code area.
				gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO,
						90);

				gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO, centroY
						+ DIST_COD_Y);

				ud.creaFreccia((int) (d.width - ud.getLARGHEZZA_COD() / 2
						- DIST_BORDO_DESTRO), (int) (centroY + DIST_COD_Y - 3), g2,
						"giù");

				g2.draw(gp1);
			}
		}

		// The step branches are tested regardless of getDisegna. Each later step redraws
		// everything from the earlier steps and adds more. Step 1 draws the child row, its arrow
		// into the text table, the "+1" counter mark and the arrow down to the code area.
		if (parent_frame.getSc().getStep() == 1)
		{

			GradientPaint gr = new GradientPaint(0, 0, Color.green, 100, 0,
					new Color(17, 195, 17), true);
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));

			g2
					.drawString("Processo Figlio", (int) DIST_INIZIO_TAB - 6,
							140);
			g2.drawString("UIDr = x    GIDr = y", (int) DIST_INIZIO_TAB - 6,
					155);
			g2.drawString("UIDe = x    GIDe = y", (int) DIST_INIZIO_TAB - 6,
					170);

			GeneralPath gp1 = new GeneralPath();
			// Stessa linea del padre,ma sulla
			// tab del figlio
			gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
					131);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, 131);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, 96);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, 96);
			g2.draw(gp1);

			// Freccia
			ud.creaFreccia((int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
					96, g2, "destra");
			// Quarta linea
			g2.drawString("+1", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 60), 95);
			// The path is reset so the text-table arrow already drawn is not stroked again with
			// the code-area path.
			gp1.reset();
			gp1.moveTo(DIST_BORDO_SINISTRO + 2 * ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, 90);

			gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO,
					90);

			gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO, centroY
					+ DIST_COD_Y);

			ud.creaFreccia((int) (d.width - ud.getLARGHEZZA_COD() / 2
					- DIST_BORDO_DESTRO), (int) (centroY + DIST_COD_Y - 3), g2,
					"giù");

			g2.draw(gp1);

		} else if (parent_frame.getSc().getStep() == 2)
		{
			// Disegno step 2
			GradientPaint gr = new GradientPaint(0, 0, Color.green, 100, 0,
					new Color(17, 195, 17), true);
			// Step 2 repeats step 1, then adds the third line and the child's kernel box. It draws
			// no child data box, which is why the Area Dati checks leave out step 2.
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));

			g2
					.drawString("Processo Figlio", (int) DIST_INIZIO_TAB - 6,
							140);
			g2.drawString("UIDr = x    GIDr = y", (int) DIST_INIZIO_TAB - 6,
					155);
			g2.drawString("UIDe = x    GIDe = y", (int) DIST_INIZIO_TAB - 6,
					170);

			GeneralPath gp1 = new GeneralPath();
			// Stessa linea del padre,ma sulla
			// tab del figlio
			gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
					131);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, 131);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, 96);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, 96);
			g2.draw(gp1);

			// Freccia
			ud.creaFreccia((int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
					96, g2, "destra");
			// Quarta linea
			g2.drawString("+1", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 60), 95);
			gp1.reset();
			gp1.moveTo(DIST_BORDO_SINISTRO + 2 * ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, 90);

			gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO,
					90);

			gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO, centroY
					+ DIST_COD_Y);

			ud.creaFreccia((int) (d.width - ud.getLARGHEZZA_COD() / 2
					- DIST_BORDO_DESTRO), (int) (centroY + DIST_COD_Y - 3), g2,
					"giù");

			g2.draw(gp1);
			// Terza linea
			gp1.reset();
			// Third line, the same route as in the mode-2 branch: across at y 151, down at centroX
			// / 2, and right into the child's kernel box.
			gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
					151);

			gp1.lineTo(centroX / 2, 151);

			gp1.lineTo(centroX / 2, d.height - ud.getALTEZZA_TAB() / 2
					- DIST_BORDO_INFERIORE);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);

			ud.creaFreccia((int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
					(int) (d.height - ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE), g2, "destra");
			g2.draw(gp1);
			// The kernel box is filled after the third line is drawn, so its fill covers any part
			// of that line lying inside the box.
			gr = new GradientPaint(0, 0, Color.green, 100, 0, new Color(17,
					195, 17), true);
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			// Tabella area kernel karea

			g2
					.draw(new Line2D.Double(DIST_BORDO_SINISTRO
							+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),
							d.height - ud.getALTEZZA_TAB() / 2
									- DIST_BORDO_INFERIORE, DIST_BORDO_SINISTRO
									+ ud.getLARGHEZZA_TAB()
									+ ud.getDIST_INFRA_TAB()
									+ ud.getLARGHEZZA_TAB(), d.height
									- ud.getALTEZZA_TAB() / 2
									- DIST_BORDO_INFERIORE));

			// Scritte tabella area kernel
			g2.drawString("Kernel Area", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 15),
					d.height - 30);
			g2.drawString("Stack", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 40), (int) (d.height
					- DIST_BORDO_INFERIORE - 140));
			g2.drawString("del Kernel", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),
					(int) (d.height - DIST_BORDO_INFERIORE - 120));
			g2.drawString("System", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),
					(int) (d.height - DIST_BORDO_INFERIORE - 45));
			g2.drawString("Data", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 40), (int) (d.height
					- DIST_BORDO_INFERIORE - 25));

		} else if (parent_frame.getSc().getStep() == 3)
		{
			

			// Step 3 draws everything from step 2, then adds the second line and the child's data
			// box, completing the same picture as the mode-2 branch.
			GradientPaint gr = new GradientPaint(0, 0, Color.green, 100, 0,
					new Color(17, 195, 17), true);
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO, 125, ud
					.getLARGHEZZA_TAB(), ALTEZZA_PROC + DIST_P_F));

			g2
					.drawString("Processo Figlio", (int) DIST_INIZIO_TAB - 6,
							140);
			g2.drawString("UIDr = x    GIDr = y", (int) DIST_INIZIO_TAB - 6,
					155);
			g2.drawString("UIDe = x    GIDe = y", (int) DIST_INIZIO_TAB - 6,
					170);

			GeneralPath gp1 = new GeneralPath();
			// Stessa linea del padre,ma sulla
			// tab del figlio
			gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
					131);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, 131);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, 96);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, 96);
			g2.draw(gp1);

			// Freccia
			ud.creaFreccia((int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
					96, g2, "destra");
			// Quarta linea
			g2.drawString("+1", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 60), 95);
			gp1.reset();
			gp1.moveTo(DIST_BORDO_SINISTRO + 2 * ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, 90);

			gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO,
					90);

			gp1.lineTo(d.width - ud.getLARGHEZZA_COD() / 2 - DIST_BORDO_DESTRO, centroY
					+ DIST_COD_Y);

			ud.creaFreccia((int) (d.width - ud.getLARGHEZZA_COD() / 2
					- DIST_BORDO_DESTRO), (int) (centroY + DIST_COD_Y - 3), g2,
					"giù");

			g2.draw(gp1);
			// Terza linea
			gp1.reset();
			gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
					151);

			gp1.lineTo(centroX / 2, 151);

			gp1.lineTo(centroX / 2, d.height - ud.getALTEZZA_TAB() / 2
					- DIST_BORDO_INFERIORE);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - 6, d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);

			ud.creaFreccia((int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6),
					(int) (d.height - ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE), g2, "destra");
			g2.draw(gp1);
			gr = new GradientPaint(0, 0, Color.green, 100, 0, new Color(17,
					195, 17), true);
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			// Tabella area kernel karea

			g2
					.draw(new Line2D.Double(DIST_BORDO_SINISTRO
							+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),
							d.height - ud.getALTEZZA_TAB() / 2
									- DIST_BORDO_INFERIORE, DIST_BORDO_SINISTRO
									+ ud.getLARGHEZZA_TAB()
									+ ud.getDIST_INFRA_TAB()
									+ ud.getLARGHEZZA_TAB(), d.height
									- ud.getALTEZZA_TAB() / 2
									- DIST_BORDO_INFERIORE));

			// Scritte tabella area kernel
			g2.drawString("Kernel Area", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 15),
					d.height - 30);
			g2.drawString("Stack", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 40), (int) (d.height
					- DIST_BORDO_INFERIORE - 140));
			g2.drawString("del Kernel", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),
					(int) (d.height - DIST_BORDO_INFERIORE - 120));
			g2.drawString("System", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),
					(int) (d.height - DIST_BORDO_INFERIORE - 45));
			g2.drawString("Data", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() + 40), (int) (d.height
					- DIST_BORDO_INFERIORE - 25));
			
			// Seconda linea
			gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,
					141);

			// No reset follows the third line's draw, so the draw after this segment strokes the
			// third line again along with the second.
			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, 141);

			gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB() - DIST_P_F, centroY - 10);

			gp1.lineTo(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI() / 2, centroY - 10);

			gp1.lineTo(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI() / 2, d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);

			gp1.lineTo(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI() - 6,
					d.height - ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE);
			// Freccia
			ud.creaFreccia((int) (centroX + DIST_BORDO_SINISTRO + ud
					.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI())
					- 6, (int) (d.height - ud.getALTEZZA_TAB() / 2
					- DIST_BORDO_INFERIORE), g2, "destra");
			g2.draw(gp1);
			// Reuses the green paint from the child's kernel box for the child's data box.
			g2.setPaint(gr);
			g2.fill(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud
					.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));

			// Linee tabella area dati
			g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE, centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- ud.getALTEZZA_TAB() / 2 - DIST_BORDO_INFERIORE));

			g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
					- DIST_BORDO_INFERIORE, centroX + DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI(), d.height - ud.getALTEZZA_TAB() / 2
					- DIST_BORDO_INFERIORE));

			// Scritte
			g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + centroX),
					d.height - 30);
			g2.drawString("Dati", (int) (DIST_INIZIO_TAB + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height - DIST_BORDO_INFERIORE - 140));
			g2.drawString("Globali", (int) (37 + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height
					- DIST_BORDO_INFERIORE - 120));
			g2.drawString("Stack", (int) (20 + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height
					- DIST_BORDO_INFERIORE - 60));
			g2.drawString("Heap", (int) (70 + centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI()), (int) (d.height
					- DIST_BORDO_INFERIORE - 30));
		}


		// The outline layer compares the stored name with the exact strings mouseClicked stores.
		// After outlining a matching region it sets azione_thread to 1; an empty or unmatched name
		// draws no outline and leaves azione_thread unchanged.
		if (parent_frame.getEvidenzia().equals("Process Table"))
		{
			// x and y are both 30 here, the top-left corner of the process table header drawn
			// earlier.
			ud.evidenziaTab(g2, DIST_INIZIO_TAB - 10, DIST_INIZIO_TAB - 10, 0,
					0);
			parent_frame.setAzione_thread(1);

		} else if (parent_frame.getEvidenzia().equals("Text Table"))
		{
			ud.evidenziaTab(
					g2,
					DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
							+ ud.getDIST_INFRA_TAB(), DIST_INIZIO_TAB - 10, 0,
					0);
			parent_frame.setAzione_thread(1);

		} else if (parent_frame.getEvidenzia().equals("Area Kernel"))
		{
			// Both kernel boxes are outlined when mode is 2 or step is 2 or 3, the same test
			// mouseClicked uses to accept clicks on the child's kernel box. Mode 1 on its own
			// outlines only the parent's box.
			if (parent_frame.getDisegna() == 2
					|| parent_frame.getSc().getStep() == 2
					|| parent_frame.getSc().getStep() == 3)
			{
				// The two-box case passes 0,0 for the parent and 1,0 for the child, while the
				// single-box case below passes 0,1. These trailing arguments are read only by
				// evidenziaTab.
				ud.evidenziaTab(g2, DIST_INIZIO_TAB - 10, d.height
						- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 0);
				ud
						.evidenziaTab(
								g2,
								DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
										+ ud.getDIST_INFRA_TAB(), d.height
										- ud.getALTEZZA_TAB()
										- DIST_BORDO_INFERIORE, 1, 0);
			} else if (parent_frame.getDisegna() == 1)
			{
				ud.evidenziaTab(g2, DIST_INIZIO_TAB - 10, d.height
						- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 1);
			}
			parent_frame.setAzione_thread(1);

		} else if (parent_frame.getEvidenzia().equals("Area Dati"))
		{

			// Step 2 is missing from this test because step 2 draws no child data box.
			if (parent_frame.getDisegna() == 2
					|| parent_frame.getSc().getStep() == 3)
			{
				// centroX + 40 - 10 equals centroX + 30, the left edge of the parent's data box.
				ud.evidenziaTab(g2, centroX + DIST_INIZIO_TAB - 10, d.height
						- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 0);
				ud.evidenziaTab(g2, centroX + DIST_INIZIO_TAB - 10
						+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height
						- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 1, 0);
			} else if (parent_frame.getDisegna() == 1)
			{

				ud.evidenziaTab(g2, centroX + DIST_INIZIO_TAB - 10, d.height
						- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 1);
			}
			parent_frame.setAzione_thread(1);

		} else if (parent_frame.getEvidenzia().equals("Area Codice"))
		{
			// The code-area outline uses the same top-left corner as the code box drawn in the
			// base layout.
			ud.evidenziaTab(g2, d.width - DIST_BORDO_DESTRO
					- ud.getLARGHEZZA_COD(), d.height - ud.getALTEZZA_TAB()
					- DIST_BORDO_INFERIORE, 0, 1);
			parent_frame.setAzione_thread(1);

		}
	}


	// Gestione Interfaccie
	public void mouseClicked(MouseEvent e)
	{
		// The click position goes to Thread_Info on every click, even when highlighting is
		// disabled.
		double mouseX = e.getX();
		double mouseY = e.getY();

		Thread_Info.setX_tab(mouseX);
		Thread_Info.setY_tab(mouseY);

		// Controllo Area tabella Processo Padre

		if (parent_frame.getEvidenzia_flag() == 1)
		{

			// Regions are tested in order: process table, text table, kernel area, data area, then
			// code area, and the first match wins. All bounds are strict, so a click exactly on an
			// edge fails that test. For example, with x and y both 30, the point (35, 40) selects
			// the Process Table once LARGHEZZA_TAB exceeds 5 and ALTEZZA_TAB exceeds 10.
			if (mouseX > DIST_BORDO_SINISTRO
					&& mouseX < DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					&& mouseY > DIST_BORDO_SUPERIORE
					&& mouseY < DIST_BORDO_SUPERIORE + ud.getALTEZZA_TAB())
			{
				parent_frame.setEvidenzia("Process Table");
				repaint();

			} else if (mouseX > DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
					+ ud.getDIST_INFRA_TAB()
					&& mouseX < DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()
							+ ud.getDIST_INFRA_TAB() + ud.getLARGHEZZA_TAB()
					&& mouseY > DIST_BORDO_SUPERIORE
					&& mouseY < DIST_BORDO_SUPERIORE + ud.getALTEZZA_TAB())
			{
				// Matches the text table column between y 30 and 30 + ALTEZZA_TAB, then repaints
				// so paint draws its outline.
				parent_frame.setEvidenzia("Text Table");

				repaint();

			} else if (((mouseX > DIST_BORDO_SINISTRO && mouseX < DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB()) || (mouseX > DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() && mouseX < DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()
					+ ud.getLARGHEZZA_TAB()
					&& (parent_frame.getDisegna() == 2
							|| parent_frame.getSc().getStep() == 2 || parent_frame
							.getSc().getStep() == 3)))
					&& mouseY > d.height - ud.getALTEZZA_TAB()
							- DIST_BORDO_INFERIORE
					&& mouseY < d.height - DIST_BORDO_INFERIORE)
			{
				// The kernel test accepts the child's column only when mode is 2 or step is 2 or
				// 3, so earlier on a click there falls through to the later tests.
				parent_frame.setEvidenzia("Area Kernel");

				repaint();

			} else if (((mouseX > centroX + DIST_BORDO_SINISTRO && mouseX < centroX
					+ DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()) || (mouseX > centroX
					+ DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB()
					+ ud.getDIST_DATI() && mouseX < centroX
					+ DIST_BORDO_SINISTRO
					+ ud.getLARGHEZZA_TAB() + ud.getDIST_DATI()
					+ ud.getLARGHEZZA_TAB()
					&& (parent_frame.getDisegna() == 2
							|| parent_frame.getSc().getStep() == 3))) && mouseY > d.height
					- ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE
					&& mouseY < d.height - DIST_BORDO_INFERIORE)
			{
				// The data test accepts the child's box only in mode 2 or step 3, matching when
				// paint outlines two data boxes.
				parent_frame.setEvidenzia("Area Dati");

				repaint();

			} else if (mouseX > d.width - DIST_BORDO_DESTRO
					- ud.getLARGHEZZA_COD()
					&& mouseX < d.width - DIST_BORDO_DESTRO
							- ud.getLARGHEZZA_COD() + ud.getLARGHEZZA_COD()
					&& mouseY > d.height - ud.getALTEZZA_TAB()
							- DIST_BORDO_INFERIORE
					&& mouseY < d.height - ud.getALTEZZA_TAB()
							- DIST_BORDO_INFERIORE + ud.getALTEZZA_COD())
			{
				// The x bounds reduce to d.width - 10 - LARGHEZZA_COD and d.width - 10. The y
				// range uses ALTEZZA_COD, matching the drawn code box.
				parent_frame.setEvidenzia("Area Codice");

				repaint();

			} else
			{
				// Any click outside every region, edge clicks included, stores an empty name. That
				// matches no branch in paint, so the repaint removes any outline.
				parent_frame.setEvidenzia("");
				repaint();
			}
		}

	}

	/**
	 * Left empty; only clicks drive this panel.
	 */
	public void mouseEntered(MouseEvent e)
	{

	}

	public void mouseExited(MouseEvent e)
	{

	}

	public void mousePressed(MouseEvent e)
	{

	}

	public void mouseReleased(MouseEvent e)
	{

	}
}
