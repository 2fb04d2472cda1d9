/*
 * Paints a Swing panel with process-table, text-table, kernel-area, data-area and code-area boxes
 * joined by routed lines, and picks what to draw from flags it reads from the Frame_generale on
 * every repaint. A horizontal and a vertical axis through the centre split the panel. The upper
 * boxes sit at fixed offsets from the top-left corner, the lower boxes are measured up from the
 * bottom edge, and the second-column and right-hand boxes are placed from sizes supplied by a
 * Utility_disegno helper. paint writes the current size and centre back to the frame, so the frame
 * holds the values of the last repaint. A click is stored in Thread_Info, matched to a box name
 * that is written to the frame, and followed by a repaint. That next paint passes the box to
 * evidenziaTab and sets the frame's azione_thread to 1. Clicks depend on paint having run first,
 * because they read the size and helper that paint sets.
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
 * The panel is its own MouseListener. Only mouseClicked has a body, and the constructor registers
 * the panel with itself, so no outside listener is needed to get clicks.
 */
public class Panel_exec extends JPanel implements MouseListener{

// variabili private
private final double DIST_BORDO_INFERIORE = 50;
/**
 * Left margin in pixels. Every left-column box starts at x 30, and both data areas are placed from
 * centroX plus this value, so changing it moves the right half as well.
 */
private final double DIST_BORDO_SINISTRO = 30;
/**
 * The code area's right edge sits this far inside the panel's right edge. Its left edge is
 * therefore width − 10 − LARGHEZZA_COD, and the drawing, the routes and the hit test all use that
 * same expression.
 */
private final double DIST_BORDO_DESTRO = 10;
/**
 * Top margin of both upper tables. It is also reused as a distance from the bottom edge: the
 * 'Kernel Area' and 'Area Dati' captions are drawn at height − 30.
 */
private final double DIST_BORDO_SUPERIORE = 30;
/**
 * Offset from a table's top to its first row. The caller or parent caption baseline and the first
 * Counter box both start at y 30 + 40 = 70.
 */
private final double DIST_INIZIO_TAB = 40;
/**
 * Row height used in the step overlays: 30 + 40 + 40 + 15 = 125 is the top of both the child
 * process box and the second Counter box.
 */
private final double ALTEZZA_PROC = 40;
// distanza minima tra Processo e Figlio in leggenda
private final double DIST_P_F = 15;
// distanza tra i bordi delle frecce e le tabelle
private final double DIST_FRECCE = 10;
// distanza dalla 'a' di Codice per le frecce dei tre tipi di tabelle
private final double DIST_COD_Y = 28;
// coordinate centro
private double centroX;
/**
 * Panel centre, recomputed on every paint. centroX / 2 is the x at which the kernel routes turn
 * down, and centroY fixes where the child routes cross the panel.
 */
private double centroY;
// variabili di istanza
private Graphics2D g2;
/**
 * Size captured at the start of each paint. mouseClicked reads it again, so hit tests use the size
 * of the last paint rather than the live size.
 */
private Dimension d;
/**
 * Created lazily by the first paint with that paint's size, then reused by every later repaint, so
 * a resize does not build a new helper. It supplies every table width, height and gap used below,
 * and it draws through creaFreccia and evidenziaTab.
 */
private Utility_disegno ud;
/**
 * Shared state. paint reads the drawing mode, fork flag, route flags, step and selected name from
 * it, and writes size, centre and azione_thread back; mouseClicked writes the selected name.
 */
private Frame_generale parent_frame;

   /**
    * The frame reference must be non-null: paint and mouseClicked dereference it with no check.
    * Registering the panel with itself is what routes clicks to mouseClicked.
    */
   public Panel_exec(Frame_generale parent_frame){
     this.parent_frame = parent_frame;
     this.addMouseListener(this);
     this.setVisible(true);    
   }           
    
   /**
    * Builds the picture in layers: the base diagram for modes 1 and 2, then the step overlays,
    * then the evidenziaTab calls for the selected box. Each layer draws over the earlier ones, so
    * the order of these blocks decides what stays visible.
    */
   @Override
   public void paint(Graphics g){
     // Only mode 0 lets JPanel paint itself. In modes 1 and 2 the white fill further down clears
     // the previous picture instead.
     if(parent_frame.getDisegna() == 0)
       super.paint(g); 
     // The Graphics is kept in a field, and the size is kept in d for mouseClicked to reuse.
     g2 = (Graphics2D) g;
     // dimensioni correnti del pannello
     d = getSize();
     // The frame receives the panel size on every repaint and keeps it until the next one.
     parent_frame.setWidth_pan(d.width);
     parent_frame.setHeight_pan(d.height);
     // d.width / 2 is integer division done before widening to double. A panel 801 px wide gives
     // centroX 400.0, not 400.5.
     centroX = d.width/2;
     centroY = d.height/2;
     // The centre is pushed to the frame in the same way as the size, once per repaint.
     parent_frame.setCentroX(centroX);
     parent_frame.setCentroY(centroY);
     // l'oggetto per il disegno viene creato solo la prima volta
     if(ud == null)
       ud = new Utility_disegno(d, parent_frame); 
     // imposto l'antialiasing per smussare i bordi
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
     // The base diagram is drawn only in modes 1 and 2. Mode 2 also enables the extra routes in
     // the no-fork branch further down.
     if(parent_frame.getDisegna() == 1 || parent_frame.getDisegna() == 2){
       // SFONDO BIANCO
       g2.setColor(Color.white);
       // Filling the whole rectangle with white wipes the previous picture, since super.paint is
       // skipped in these modes.
       g2.fillRect(0, 0, d.width, d.height);
       g2.setColor(Color.black);
       // DIVISIONE PANNELLO IN 4 AREE
       // disegno asse orizzontale
       g2.draw(new Line2D.Double(0, centroY , d.width, centroY));
       // disegno asse verticale
       g2.draw(new Line2D.Double(centroX, 0, centroX, d.height));
       // Quadrant captions. The left pair sits 10 px above and 15 px below the horizontal axis;
       // the bottom pair sits just left and right of the vertical axis, 10 px above the bottom
       // edge.
       g2.drawString("Residente", 0,(int) (centroY - 10));
       g2.drawString("Swappable", 0,(int) (centroY + 15));
       g2.drawString("Kernel", (int) (centroX - 45),(int) (d.height - 10));
       g2.drawString("Utente", (int) (centroX + 5), (int) (d.height - 10));
       // Process Table
       g2.drawString("Process Table", 40, 20);
       // Cyclic gradient built on Color.yellow, repeating every 100 px along x. The same gradient
       // fills the caller or parent box and its kernel and data areas, Color.green fills the
       // child's boxes, and a third gradient is used by the step overlays.
       GradientPaint gr = new GradientPaint(0,0,Color.yellow, 100,0,new Color(255,165,0), true);
       g2.setPaint(gr);
       // Process box inside the Process Table, from y 30 + 25 = 55 and 55 px tall, so it ends at
       // 110. It is filled first and then outlined in black so the border stays on top of the
       // gradient.
       g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
       // se non c'e' stato il fork si scrive il processo chiamante, altrimenti viene scritto piu' avanti come processo Padre
       if(parent_frame.getDisegna_fork() == 0){
         g2.drawString("Processo Chiamante", (int) DIST_BORDO_SINISTRO,(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15));
         g2.drawString("UIDe = x    GIDe = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30));
       }
       // The table outline is drawn after its contents, from (30, 30) with the helper's table
       // size. mouseClicked tests this same rectangle for 'Process Table'.
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
       //  Text Table
       gr = new GradientPaint(0,0,Color.lightGray, 100,0,new Color(173,216,230), true);
       g2.setPaint(gr);
       // The Text Table's left edge is 30 + LARGHEZZA_TAB + DIST_INFRA_TAB, the second column. The
       // Counter row starts at y 70, is 40 px tall, and its caption sits 25 px below its top.
       g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB, ud.getLARGHEZZA_TAB(), 40));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB, ud.getLARGHEZZA_TAB(), 40));
       g2.drawString("Counter", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 4),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 25));
       // The caption's x is the constant 275, and its baseline at y 20 matches the 'Process Table'
       // caption.
       g2.drawString("Text Table",275,(int) (DIST_BORDO_SUPERIORE - 10));
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),DIST_BORDO_SUPERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB())); 
       // AREA KERNEL
       gr = new GradientPaint(0,0,Color.yellow, 100,0,new Color(255,165,0), true);
       g2.setPaint(gr);
       // Kernel area top is height − ALTEZZA_TAB − 50, so the box ends 50 px above the panel edge.
       // For example, with a 600 px panel and a table height of 200 it spans y 350–550, and the
       // dividing line drawn next, at half height, lies at 450.
       g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
       // divido in due la Kernel Area
       g2.draw(new Line2D.Double(DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
       // Caption baseline at height − 30, 20 px below the box bottom, inside the 50 px bottom
       // margin.
       g2.drawString("Kernel Area", (int) (DIST_BORDO_SINISTRO + 15),(int) (d.height - DIST_BORDO_SUPERIORE));
       // Stack del Kernel
       g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO + 40),(int) (d.height - DIST_BORDO_INFERIORE - 140));
       // The four labels sit at fixed offsets above the bottom margin (140 and 120 px for the
       // upper half, 45 and 25 px for the lower half), so they do not move when ALTEZZA_TAB
       // changes.
       g2.drawString("del Kernel", (int) (DIST_BORDO_SINISTRO + 32),(int) (d.height - DIST_BORDO_INFERIORE - 120));
       g2.drawString("System", (int) (DIST_BORDO_SINISTRO + 32),(int) (d.height - DIST_BORDO_INFERIORE - 45));
       g2.drawString("Data", (int) (DIST_BORDO_SINISTRO + 40),(int) (d.height - DIST_BORDO_INFERIORE - 25));
       // Area Dati
       g2.setPaint(gr);
       // The data area reuses the yellow-based gradient still held in gr from the kernel area. Its
       // x of centroX + 30 puts it 30 px right of the vertical axis.
       g2.fill(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
       // sezione in Area Dati
       g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
       // A diagonal from the bottom-left corner to the middle of the right edge splits the lower
       // half into two triangles, captioned 'Stack' and 'Heap' below.
       g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
       g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO + centroX + 15),(int) (d.height - DIST_BORDO_SUPERIORE));       
       // Dati del Area Dati
       g2.drawString("Dati",(int) (DIST_BORDO_SINISTRO + 10 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 140));
       // Captions add DIST_BORDO_SINISTRO twice plus a small offset. For example 'Dati' sits at
       // centroX + 70 and 'Globali' at centroX + 67.
       g2.drawString("Globali",(int) (DIST_BORDO_SINISTRO + 7 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 120));
       g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO - 10 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 60));
       g2.drawString("Heap",(int) (DIST_BORDO_SINISTRO + 40 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 30));
       // Area Codice
       gr = new GradientPaint(0,0,Color.lightGray, 100,0,new Color(173,216,230), true);
       g2.setPaint(gr);
       // Code area: same top as the lower tables but its own size, LARGHEZZA_COD by ALTEZZA_COD.
       // Its two caption lines are drawn 90 and 70 px above the bottom margin.
       g2.fill(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       // scritta Codice
       g2.drawString("Area", (int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() + 3),(int) (d.height - DIST_BORDO_INFERIORE - 90));
       g2.drawString("Codice", (int) (d.width - DIST_BORDO_DESTRO -ud.getLARGHEZZA_COD() - 1),(int) (d.height - DIST_BORDO_INFERIORE - 70));
       // FIGLIO
       // disegno 'processo Figlio', la sua area kernel e la sua area dati
       if(parent_frame.getDisegna_fork() == 1){
         // Fork overlay. It adds a green child box under the top box, relabels the top box as the
         // parent, and draws a child kernel area in the second column and a child data area right
         // of the first one.
         gr = new GradientPaint(0,0,Color.green, 100,0,new Color(17,195,17), true);
         g2.setPaint(gr);
         // Child box top is 55 + 30 + 40 = 125, which is DIST_P_F (15) below the parent box ending
         // at 110. It is 55 px tall, so it ends at 180.
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,55 + DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,55 + DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB, ud.getLARGHEZZA_TAB(), 55));
         // testo di PADRE
         g2.drawString("Processo Padre", (int) (DIST_BORDO_SINISTRO + 4),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB));
         // Parent texts reuse the caller positions (y 70, 85, 100). The child texts below are 55 +
         // DIST_P_F = 70 px lower, at 140, 155 and 170.
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15));
         g2.drawString("UIDe = x    GIDe = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30));
         // testo del processo FIGLIO
         g2.drawString("Processo Figlio", (int) (DIST_BORDO_SINISTRO + 4),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 55 + DIST_P_F));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 70 + DIST_P_F));
         g2.drawString("UIDe = x    GIDe = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 85 + DIST_P_F));
         // AREA KERNEL DEL FIGLIO
         gr = new GradientPaint(0,0,Color.green, 100,0,new Color(17,195,17), true);
         g2.setPaint(gr);
         // The child kernel area takes the Text Table's column, at the same height as the parent's
         // kernel area, and gets the same half-height divider and labels shifted right by
         // LARGHEZZA_TAB + DIST_INFRA_TAB.
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         // seziono
         g2.draw(new Line2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         // Caption and labels copy the parent kernel area's offsets, moved to the second column.
         g2.drawString("Kernel Area", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 15),(int) (d.height - DIST_BORDO_SUPERIORE));
         // Stack del Kernel
         g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 40),(int) (d.height - DIST_BORDO_INFERIORE - 140));
         g2.drawString("del Kernel", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),(int) (d.height - DIST_BORDO_INFERIORE - 120));
         g2.drawString("System", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 32),(int) (d.height - DIST_BORDO_INFERIORE - 45));
         g2.drawString("Data", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 40),(int) (d.height - DIST_BORDO_INFERIORE - 25));
         // AREA DATI DEL FIGLIO
         g2.setPaint(gr);
         // The child data area's x is 30 + centroX + LARGHEZZA_TAB + DIST_DATI, so DIST_DATI is
         // the gap between the two data areas. mouseClicked and the evidenziaTab calls use the
         // same expression.
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE,ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE,ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         // SEZIONE 2
         g2.draw(new Line2D.Double(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         // SEZIONE 3
         g2.draw(new Line2D.Double(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - DIST_BORDO_INFERIORE,DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + centroX),(int) (d.height - DIST_BORDO_SUPERIORE));
         // Dati del Area Dati
         g2.drawString("Dati",(int) (DIST_BORDO_SINISTRO + 10 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 140));
         // Child data labels are the parent data labels shifted right by LARGHEZZA_TAB +
         // DIST_DATI, the distance between the two boxes.
         g2.drawString("Globali",(int) (DIST_BORDO_SINISTRO + 7 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 120));
         g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO - 10 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 60));
         g2.drawString("Heap",(int) (DIST_BORDO_SINISTRO + 40 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 30));
       }
       // disegno le frecce che partono dai due processi, quindi il padre e il figlio, sotto alla process table
       if(parent_frame.getDisegnafrecce_padre() == 1){
         // disegno la freccia del padre
         freccia_padre_text_table(g2);        
         // disegno la freccia che collega il processo all'area dati
         GeneralPath gp = new GeneralPath();        
         // Route from the caller or parent box to its data area. It starts 3 px inside the box's
         // right edge at y 30 + 40 + 16 = 86 and runs to 9 px before the Text Table. It then drops
         // to 10 px above the lower boxes, crosses to centroX + 10, drops to the data area's
         // mid-height, and ends at centroX + 23, which is 7 px before the data box at centroX +
         // 30.
         gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 16);
         gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 9, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 16);
         // DISEGNO LA LINEA FINO ALLA PARTE INFERIORE DEI PANNELLI
         gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 9,d.height - (DIST_BORDO_INFERIORE + ud.getALTEZZA_TAB() + 10));
         // disegno fino alla divisione tra Area Utente e Area Kernel di Questo Programma
         gp.lineTo(centroX + DIST_FRECCE, d.height - (DIST_BORDO_INFERIORE + ud.getALTEZZA_TAB() + 10));
         // DIST_FRECCE keeps the vertical segment 10 px right of the axis between the kernel and
         // user sides.
         gp.lineTo(centroX + DIST_FRECCE, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         // linea orizzontale verso destra fino a quasi l'area dati del Programma
         gp.lineTo(centroX + DIST_FRECCE + 13, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         // creaFreccia gets the same point as the last lineTo, with a direction word. Each route
         // in this method repeats its end point this way, so moving an end means changing both
         // calls.
         ud.creaFreccia((int) (centroX + DIST_FRECCE + 13), (int) (d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE), g2, "destra");      
         g2.draw(gp);
         // reset empties gp so it can be reused. Without it, the next draw would stroke the
         // data-area route again. The kernel route built next starts at y 30 + (40 + 40)/2 + 26 =
         // 96, 10 px below this route's start, and turns down at centroX / 2 − 10, for example x
         // 190 when centroX is 400.
         gp.reset();
         // freccia processo-area kernel
         gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + (DIST_INIZIO_TAB + ALTEZZA_PROC)/2 + 26);
         // fino ad arrivare al 'quasi' punto centrale sotto il processo 
         gp.lineTo(centroX/2 - DIST_FRECCE, DIST_BORDO_SUPERIORE + (DIST_INIZIO_TAB + ALTEZZA_PROC)/2 + 26);
         //dal centro del processo scendo
         gp.lineTo(centroX/2 - DIST_FRECCE, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         //sposto la freccia di '6' per far si che la freccia tocchi il bordo destro dell'area kernel
         gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + 6, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         // The route ends 6 px right of the kernel area's right edge, with creaFreccia told
         // 'sinistra', so it meets the box from the gap on its right.
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + 6), (int) (d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE), g2, "sinistra");      
         // l'oggetto 'gp' contiene già le coordinate dei punti, quindi basta solo disegnarle
         g2.draw(gp);
         // Text Table to code route: it starts 6 px inside the Text Table's right edge at y 90,
         // runs right to the code area's horizontal centre (width − 10 − LARGHEZZA_COD/2), then
         // goes straight down to centroY + 28.
         gp.reset();
         // dal Text Table vado al codice              
         gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()*2 + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         // disegno fino alla verticale centrale dell'Area Codice
         gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         //disegno verso il basso fino a 'DIST_COD_Y' sotto la linea orizzontale centrale
         gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD()/2, centroY + DIST_COD_Y);
         //disegno la Freccia del Contatore nell'Area Codice
         ud.creaFreccia((int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD()/2), (int) (centroY + DIST_COD_Y - 3), g2, "giù");      
         // The 'giù' call just above uses centroY + 25, 3 px above the line's end at centroY + 28,
         // unlike the other routes, which pass their exact end point.
         g2.draw(gp);
         /** frecce che aggiungo solo per explode **/
         // disegno la linea che dal processo va al Text Table
         if(parent_frame.getDisegna_fork() == 0 && parent_frame.getDisegna() == 2){        
           // freccia dal processo al contatore del Text Table
           GeneralPath gp1 = new GeneralPath();
           // Only in mode 2 without a fork: a route from the caller box at y 90 down the middle of
           // the gap between columns (DIST_INFRA_TAB / 2) to y 70 + ALTEZZA_TAB/3 + 6, ending 6 px
           // before the Text Table.
           gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
           gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
           gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
           gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
           g2.draw(gp1);
           ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra");      
           /** text table Area Codice **/
           gp.reset();
           // parto dal punto relativo al Contatore
           gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()*2 + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
           // disegno verso destra fino a sinistra dell'Area Codice
           gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
           //disegno verso il basso fino all'altezza del 'quasi' punto a sinistra del Codice + uno sfalsamento corrispondente a meta' altezza del Codice + 10
           gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
           //disegno la Freccia del Contatore nell'Area Codice
           gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
           // Counter to code route on the reset gp. It leaves the Text Table at y 70 +
           // ALTEZZA_TAB/3 + 20, runs to 1.5 code widths left of the code area's right edge, drops
           // to the mid-height of the lower code box and ends 6 px before it. With a 600 px panel
           // and ALTEZZA_COD 100, that box spans 460–560 and the route ends at 510.
           ud.creaFreccia((int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6), (int) (d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2), g2, "destra");      
           g2.draw(gp);
         }
       }
       // frecce dei processi padre e figlio dopo il fork
       if(parent_frame.getDisegnafrecce_figlio() == 1 && parent_frame.getDisegna_fork() == 1){
         // Routes after a fork, drawn only when child routes are enabled. In mode 1 the parent
         // first gets a route to the Text Table; the child then gets routes to its own data area
         // and its own kernel area.
         GeneralPath gp1 = new GeneralPath();
         // The parent route starts at y 30 + 86 + 15 = 131, runs to 15 px before the Text Table,
         // rises to y 96 and ends 6 px before the Text Table's left edge.
         if(parent_frame.getDisegna() == 1){
           // processo padre
           gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + 86 + DIST_P_F);
           gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 15, DIST_BORDO_SUPERIORE + 86 + DIST_P_F);
           gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 15, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 26);
           gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 26);
           g2.draw(gp1);
           ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 26), g2, "destra");  
         }
         // processo figlio
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + 96 + DIST_P_F);
         // The child data route starts at y 30 + 96 + 15 = 141, inside the child box (125–180),
         // and drops to 10 px above the horizontal axis. It crosses to the middle of the gap
         // between the data areas, drops to mid-height, and ends 6 px before the child data area.
         // gp1 was not reset after the parent segment and moveTo only opens a new subpath, so in
         // mode 1 the draw below strokes the parent segments again with these.
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 15, DIST_BORDO_SUPERIORE + 96 + DIST_P_F);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 15, centroY - 10);
         gp1.lineTo(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI()/2, centroY - 10);
         gp1.lineTo(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI()/2, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         gp1.lineTo(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() - 6, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);        
         // The end x is written with extra brackets, but it equals the last lineTo's x, as
         // creaFreccia requires.
         ud.creaFreccia((int) ((DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI()) - 6), (int) (d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE), g2, "destra");  
         g2.draw(gp1);
         // Cleared so the kernel route is drawn on its own.
         gp1.reset();
         // dal processo Figlio vado alla sua area kernel
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + 106 + DIST_P_F);
         // The child kernel route starts at y 151, 10 px below the data route, and turns down at
         // centroX / 2. The parent's turn is at centroX / 2 − 10, so the two vertical segments
         // stay 10 px apart. It ends 6 px before the child kernel area in the second column.
         gp1.lineTo(centroX/2, DIST_BORDO_SUPERIORE + 106 + DIST_P_F);
         // scendo fino a meta' altezza dell'area kernel
         gp1.lineTo(centroX/2, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()  + ud.getDIST_INFRA_TAB() - 6), (int) (d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE), g2, "destra");
         g2.draw(gp1);
       }
     }
     // passo 0
     if(parent_frame.getDisegna() == 2 && parent_frame.getSc().getStep() == 0){
       // Step 0, drawn only in mode 2 and over the base diagram. The process box is refilled so
       // the effective IDs read x1 and y1: without a fork this is the caller box at y 55, and with
       // a fork it is the child box at y 30 + 40 + 40 + 15 = 125.
       if(parent_frame.getDisegna_fork() == 0){
         // riempio il rettangolo e poi ne ridisegno il bordo
         GradientPaint gr = new GradientPaint(0,0,Color.yellow, 100,0,new Color(255,165,0), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.drawString("Processo Chiamante", (int) DIST_BORDO_SINISTRO,(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30));
       }
       else{
         // The child box is refilled at the same place the fork overlay drew it, so the green fill
         // replaces its earlier labels before they are redrawn.
         GradientPaint gr = new GradientPaint(0,0,Color.green, 100,0,new Color(17,195,17), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         // disegno 'processo Figlio'
         g2.drawString("Processo Figlio", (int) (DIST_BORDO_SINISTRO + 4),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 45 + ALTEZZA_PROC + DIST_P_F));
       }
       // disegno il contatore nel Text Table e il rispettivo testo
       GradientPaint gr = new GradientPaint(0,0,new Color(103,103,189), 100,0,new Color(68,117,164), true);
       g2.setPaint(gr);
       // New Counter box at y 30 + 40 + 40 + 15 = 125, right below the first Counter row (70–110)
       // and equally 40 px tall, filled with the step gradient.
       g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));
       // '-1' is written 60 px into the first Counter row at y 95, beside its 'Counter' caption,
       // not inside the new box.
       g2.drawString("-1", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 60),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 25));
       // disegno l'Area Codice con l'Area
       g2.setPaint(gr);
       // Lower code box: top at height − ALTEZZA_COD − 40, so it ends 40 px above the panel edge,
       // 10 px lower than the other lower boxes. Its captions are drawn at height − 25 and height
       // − 5.
       g2.fill(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       g2.drawString("Area", (int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() + 3),(int) (d.height - DIST_BORDO_INFERIORE + 25));
       g2.drawString("Codice", (int) (d.width - DIST_BORDO_DESTRO -ud.getLARGHEZZA_COD() - 1),(int) (d.height - DIST_BORDO_INFERIORE + 45));
       // Without a fork, the single data area is refilled with the step gradient, together with
       // its dividers and captions, at the same geometry as the base diagram.
       if(parent_frame.getDisegna_fork() == 0){
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         // sezione in Area Dati
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO + centroX + 15),(int) (d.height - DIST_BORDO_SUPERIORE));
         // Dati del Area Dati
         g2.drawString("Dati",(int) (DIST_BORDO_SINISTRO + 10 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 140));
         g2.drawString("Globali",(int) (DIST_BORDO_SINISTRO + 7 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 120));
         g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO - 10 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 60));
         g2.drawString("Heap",(int) (DIST_BORDO_SINISTRO + 40 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 30));
       }     
       // With a fork, only the child data area is refilled; the parent's keeps its base colours.
       if(parent_frame.getDisegna_fork() == 1){
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         // sezione in Area Dati
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() +  centroX),(int) (d.height - DIST_BORDO_SUPERIORE));
         // Dati del Area Dati
         g2.drawString("Dati",(int) (DIST_BORDO_SINISTRO + 10 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 140));
         g2.drawString("Globali",(int) (DIST_BORDO_SINISTRO + 7 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 120));
         g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO - 10 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 60));
         g2.drawString("Heap",(int) (DIST_BORDO_SINISTRO + 40 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 30));
       }
       // freccia processo-text table
       if(parent_frame.getDisegnafrecce_figlio() == 1){
         // With child routes enabled: a straight line from the process box at y 70 + ALTEZZA_TAB/3
         // + 6 to the Text Table, then the Counter to code route with the same points as the mode
         // 2 branch above.
         GeneralPath gp1 = new GeneralPath();
         // freccia dal processo al contatore, poi dal contatore all'area codice
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6));
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6,(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6));
         g2.draw(gp1);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int)(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra"); 
         gp1.reset();
         // parto dal punto relativo al Contatore
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()*2 + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
         // disegno verso destra fino a sinistra dell'Area Codice
         gp1.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
         //disegno verso il basso fino all'altezza del 'quasi' punto a sinistra del Codice + uno sfalsamento corrispondente a meta' altezza del Codice + 10
         gp1.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
         //disegno la Freccia del Contatore nell'Area Codice
         gp1.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
         ud.creaFreccia((int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6), (int) (d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2), g2, "destra");      
         g2.draw(gp1);
       }
     }
     // passo 1
     if(parent_frame.getSc().getStep() == 1){
       // Steps 1–3 test only the step, not the mode, so they also draw over a mode 0 panel. Each
       // repeats the previous step's work and adds to it: step 2 adds the code route and the lower
       // code box, and step 3 adds the data area and its route. The process box refill matches
       // step 0.
       if(parent_frame.getDisegna_fork() == 0){
         // riempio il rettangolo e poi ne ridisegno il bordo
         GradientPaint gr = new GradientPaint(0,0,Color.yellow, 100,0,new Color(255,165,0), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.drawString("Processo Chiamante", (int) DIST_BORDO_SINISTRO,(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30));
       }
       else{
         GradientPaint gr = new GradientPaint(0,0,Color.green, 100,0,new Color(17,195,17), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         // disegno 'processo Figlio'
         g2.drawString("Processo Figlio", (int) (DIST_BORDO_SINISTRO + 4),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 45 + ALTEZZA_PROC + DIST_P_F));
       }
       // freccia verso il contatore nel Text Table
       if(parent_frame.getDisegna_fork() == 0){
         // Without a fork the route to the new Counter row bends through the middle of the column
         // gap. With a fork it starts at the same y as its end, so it is one horizontal line.
         GeneralPath gp1 = new GeneralPath();
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         g2.draw(gp1);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra");      
       }
       else{
         // freccia dal processo Figlio al contatore
         GeneralPath gp1 = new GeneralPath();
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         g2.draw(gp1);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int)(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra"); 
       }
       // '-1' is written before the new box is filled. The box starts at y 125, below the text at
       // y 95, so the fill leaves the text visible.
       g2.drawString("-1", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 60),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 25));
       GradientPaint gr = new GradientPaint(0,0,new Color(103,103,189), 100,0,new Color(68,117,164), true);
       g2.setPaint(gr);
       g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));  
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));
     }
     else if(parent_frame.getSc().getStep() == 2){
       // Step 2 draws everything step 1 draws, then the Counter to code route and the lower code
       // box.
       if(parent_frame.getDisegna_fork() == 0){
         // riempio il rettangolo e poi ne ridisegno il bordo
         GradientPaint gr = new GradientPaint(0,0,Color.yellow, 100,0,new Color(255,165,0), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.drawString("Processo Chiamante", (int) DIST_BORDO_SINISTRO,(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30));
       }
       else{
         GradientPaint gr = new GradientPaint(0,0,Color.green, 100,0,new Color(17,195,17), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         // disegno 'processo Figlio'
         g2.drawString("Processo Figlio", (int) (DIST_BORDO_SINISTRO + 4),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 45 + ALTEZZA_PROC + DIST_P_F));
       }
       // freccia verso il contatore nel Text Table
       if(parent_frame.getDisegna_fork() == 0){
         GeneralPath gp1 = new GeneralPath();
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         g2.draw(gp1);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra");      
       }
       else{
         // freccia dal processo Figlio al contatore
         GeneralPath gp1 = new GeneralPath();
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         g2.draw(gp1);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int)(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra"); 
       }
       g2.drawString("-1", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 60),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 25));
       // This gradient stays in gr and is reused for the code box below.
       GradientPaint gr = new GradientPaint(0,0,new Color(103,103,189), 100,0,new Color(68,117,164), true);
       g2.setPaint(gr);
       g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));  
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));
       // freccia dal contatore all'area codice
       // parto dal punto relativo al Contatore
       GeneralPath gp = new GeneralPath();
       // The route leaves the Text Table's right side at y 70 + ALTEZZA_TAB/3 + 20, level with the
       // new Counter box, and follows the same points as in step 0.
       gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()*2 + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
       // disegno verso destra fino a sinistra dell'Area Codice
       gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
       //disegno verso il basso fino all'altezza del 'quasi' punto a sinistra del Codice + uno sfalsamento corrispondente a meta' altezza del Codice + 10
       gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
       //disegno la Freccia del Contatore nell'Area Codice
       gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
       ud.creaFreccia((int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6), (int) (d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2), g2, "destra");      
       // The route is stroked before the code box is filled. It ends 6 px left of the box, so the
       // fill does not cover it.
       g2.draw(gp);
       // disegno l'Area Codice con l'Area
       g2.setPaint(gr);
       g2.fill(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       g2.drawString("Area", (int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() + 3),(int) (d.height - DIST_BORDO_INFERIORE + 25));
       g2.drawString("Codice", (int) (d.width - DIST_BORDO_DESTRO -ud.getLARGHEZZA_COD() - 1),(int) (d.height - DIST_BORDO_INFERIORE + 45));
     }
     else if(parent_frame.getSc().getStep() == 3){
       // Step 3 draws everything step 2 draws, then the data area in the step gradient and its
       // incoming route.
       if(parent_frame.getDisegna_fork() == 0){
         // riempio il rettangolo e poi ne ridisegno il bordo
         GradientPaint gr = new GradientPaint(0,0,Color.yellow, 100,0,new Color(255,165,0), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + 25, ud.getLARGHEZZA_TAB(), 55));
         g2.drawString("Processo Chiamante", (int) DIST_BORDO_SINISTRO,(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30));
       }
       else{
         GradientPaint gr = new GradientPaint(0,0,Color.green, 100,0,new Color(17,195,17), true);
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + DIST_P_F, ud.getLARGHEZZA_TAB(), 55));
         // disegno 'processo Figlio'
         g2.drawString("Processo Figlio", (int) (DIST_BORDO_SINISTRO + 4),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 15 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDr = x    GIDr = y", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 30 + ALTEZZA_PROC + DIST_P_F));
         g2.drawString("UIDe = x1  GIDe = y1", (int) (DIST_BORDO_SINISTRO + 4), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 45 + ALTEZZA_PROC + DIST_P_F));
       }
       // freccia verso il contatore nel Text Table
       if(parent_frame.getDisegna_fork() == 0){
         GeneralPath gp1 = new GeneralPath();
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 20);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB()/2, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         g2.draw(gp1);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra");      
       }
       else{
         // freccia dal processo Figlio al contatore
         GeneralPath gp1 = new GeneralPath();
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6);
         g2.draw(gp1);
         ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int)(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 6), g2, "destra"); 
       }
       g2.drawString("-1", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + 60),(int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 25));
       GradientPaint gr = new GradientPaint(0,0,new Color(103,103,189), 100,0,new Color(68,117,164), true);
       g2.setPaint(gr);
       g2.fill(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));  
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(),(DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ALTEZZA_PROC + 15), ud.getLARGHEZZA_TAB(), 40));
       // freccia dal contatore all'area codice
       // parto dal punto relativo al Contatore
       GeneralPath gp = new GeneralPath();
       gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()*2 + ud.getDIST_INFRA_TAB() - 6,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
       // disegno verso destra fino a sinistra dell'Area Codice
       gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + ud.getALTEZZA_TAB()/3 + 20);
       //disegno verso il basso fino all'altezza del 'quasi' punto a sinistra del Codice + uno sfalsamento corrispondente a meta' altezza del Codice + 10
       gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() * 1.5, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
       //disegno la Freccia del Contatore nell'Area Codice
       gp.lineTo(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6, d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2);
       ud.creaFreccia((int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() - 6), (int) (d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 + ud.getALTEZZA_COD()/2), g2, "destra");      
       g2.draw(gp);
       // disegno l'Area Codice con l'Area
       g2.setPaint(gr);
       g2.fill(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       g2.setColor(Color.black);
       g2.draw(new Rectangle2D.Double(d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(),d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10, ud.getLARGHEZZA_COD(), ud.getALTEZZA_COD()));
       g2.drawString("Area", (int) (d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() + 3),(int) (d.height - DIST_BORDO_INFERIORE + 25));
       g2.drawString("Codice", (int) (d.width - DIST_BORDO_DESTRO -ud.getLARGHEZZA_COD() - 1),(int) (d.height - DIST_BORDO_INFERIORE + 45));
       // area dati
       gr = new GradientPaint(0,0,new Color(103,103,189), 100,0,new Color(68,117,164), true);
       // The gradient was just rebuilt with the same two colours gr already held. Without a fork,
       // the single data area and the parent route into it are redrawn with the base diagram's
       // points: start y 86, turn at centroX + 10, end at centroX + 23.
       if(parent_frame.getDisegna_fork() == 0){
         // disegno l'area dati
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         // sezione 1 del Area Dati
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         // sezione 2 del Area Dati
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO,d.height - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO + centroX + 15),(int) (d.height - DIST_BORDO_SUPERIORE));
         // Dati del Area Dati
         g2.drawString("Dati",(int) (DIST_BORDO_SINISTRO + 10 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 140));
         g2.drawString("Globali",(int) (DIST_BORDO_SINISTRO + 7 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 120));
         g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO - 10 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 60));
         g2.drawString("Heap",(int) (DIST_BORDO_SINISTRO + 40 + centroX + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 30));
         // freccia dal processo all'area dati
         gp.reset();
         // gp was reset just above after the Counter to code route had been stroked, so that route
         // is not drawn a second time with this one.
         gp.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 16);
         gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 9,DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 16);
         gp.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 9, (d.height - (DIST_BORDO_INFERIORE + ud.getALTEZZA_TAB() + 10)));
         // disegno fino alla divisione tra Area Utente e Area Kernel di Questo Programma
         gp.lineTo(centroX + DIST_FRECCE, d.height - (DIST_BORDO_INFERIORE + ud.getALTEZZA_TAB() + 10));
         gp.lineTo(centroX + DIST_FRECCE, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         // linea orizzontale verso destra fino a quasi l'area dati del Programma
         gp.lineTo(centroX + DIST_FRECCE + 13, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         ud.creaFreccia((int) (centroX + DIST_FRECCE + 13), (int) (d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE), g2, "destra");       
         g2.draw(gp);
       }
       else{
         // With a fork only the child data area is repainted. Its route repeats the base child
         // route, with the start y 141 (30 + 96 + 15) written as a literal.
         g2.setPaint(gr);
         g2.fill(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         g2.setColor(Color.black);
         g2.draw(new Rectangle2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, ud.getLARGHEZZA_TAB(), ud.getALTEZZA_TAB()));
         // sezione in Area Dati
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.draw(new Line2D.Double(centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - DIST_BORDO_INFERIORE,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(),d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE));
         g2.drawString(" Area Dati ", (int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() +  centroX),(int) (d.height - DIST_BORDO_SUPERIORE));
         // Dati del Area Dati
         g2.drawString("Dati",(int) (DIST_BORDO_SINISTRO + 10 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 140));
         g2.drawString("Globali",(int) (DIST_BORDO_SINISTRO + 7 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 120));
         g2.drawString("Stack",(int) (DIST_BORDO_SINISTRO - 10 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 60));
         g2.drawString("Heap",(int) (DIST_BORDO_SINISTRO + 40 + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + DIST_BORDO_SINISTRO), (int) (d.height - DIST_BORDO_INFERIORE - 30));
         GeneralPath gp1 = new GeneralPath();
         // freccia relativa solo all'area dati del Figlio
         gp1.moveTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, 141);
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 15,141);
         // scendo fino a poco sopra la linea orizzontale centrale
         gp1.lineTo(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 15, centroY - 10);
         // proseguo fino a meta' dello spazio tra le due aree dati
         gp1.lineTo(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI()/2, centroY - 10);
         // It drops at the midpoint of the gap between the two data areas, then turns right and
         // ends 6 px before the child area.
         gp1.lineTo(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI()/2, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);
         gp1.lineTo(DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() - 6, d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE);        
         ud.creaFreccia((int) ((DIST_BORDO_SINISTRO + centroX + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI()) - 6), (int) (d.height - ud.getALTEZZA_TAB()/2 - DIST_BORDO_INFERIORE), g2, "destra");  
         g2.draw(gp1);
       }
     }
     // Selection layer, drawn last. The name set by mouseClicked selects the boxes whose corners
     // go to evidenziaTab, and every branch sets azione_thread to 1. getEvidenzia must return
     // non-null, since equals is called on it; an empty name matches no branch and leaves
     // azione_thread unchanged.
     if(parent_frame.getEvidenzia().equals("Process Table")){
       ud.evidenziaTab(g2, DIST_BORDO_SINISTRO, DIST_BORDO_SUPERIORE, 0, 0);
       parent_frame.setAzione_thread(1);
     }
     else if(parent_frame.getEvidenzia().equals("Text Table")){
       ud.evidenziaTab(g2, DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), DIST_BORDO_SUPERIORE, 0, 0);
       parent_frame.setAzione_thread(1);
     }
     else if(parent_frame.getEvidenzia().equals("Area Kernel")){
       // After a fork both kernel areas are passed, with 0,0 for the first and 1,0 for the second.
       // Otherwise one area is passed with 0,1, and only in modes 1 and 2. azione_thread is set to
       // 1 in every case, even when no box is passed.
       if(parent_frame.getDisegna_fork() == 1){
         ud.evidenziaTab(g2, DIST_BORDO_SINISTRO, d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 0);
         ud.evidenziaTab(g2, DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB(), d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 1, 0);
       }
       else if(parent_frame.getDisegna() == 1 || parent_frame.getDisegna() == 2)
         ud.evidenziaTab(g2, DIST_BORDO_SINISTRO, d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 1);
       parent_frame.setAzione_thread(1);
     }
     else if(parent_frame.getEvidenzia().equals("Area Dati")){
       // Data areas follow the same pattern: the first at centroX + 30, and the child
       // LARGHEZZA_TAB + DIST_DATI further right.
       if(parent_frame.getDisegna_fork() == 1){
         ud.evidenziaTab(g2, centroX + DIST_BORDO_SINISTRO, d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 0);
         ud.evidenziaTab(g2,centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI(), d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 1, 0);
       }
       else if(parent_frame.getDisegna() == 1 || parent_frame.getDisegna() == 2)
         ud.evidenziaTab(g2, centroX + DIST_BORDO_SINISTRO, d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 1);     
       parent_frame.setAzione_thread(1);
     }
     else if(parent_frame.getEvidenzia().equals("Area Codice")){
       // Both code boxes are passed in mode 2 or at steps 2 and 3, which are the cases that draw
       // the lower code box. The second corner is at height − ALTEZZA_COD − 40. Otherwise, in mode
       // 1, only the upper box is passed.
       if(parent_frame.getDisegna() == 2 || parent_frame.getSc().getStep() == 2 || parent_frame.getSc().getStep() == 3){
         ud.evidenziaTab(g2, d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(), d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 0);
         ud.evidenziaTab(g2, d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(), d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10, 1, 0);
       }
       else if(parent_frame.getDisegna() == 1)
         ud.evidenziaTab(g2, d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD(), d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE, 0, 1);     
       parent_frame.setAzione_thread(1);
      }
   }

   /**
    * Draws the straight line from the caller or parent box to the Text Table at y 30 + 40 + 6 =
    * 76, the first of three lines leaving that box (76, 86, 96). It draws in mode 1 without a
    * fork, or whenever there is a fork. In mode 2 without a fork it draws nothing, and that
    * branch's bent route to the new Counter row is drawn instead.
    */
   public void freccia_padre_text_table(Graphics2D g2){
     // disegno la freccia dal processo Padre (o chiamante) al Text Table
     if((parent_frame.getDisegna() == 1 && parent_frame.getDisegna_fork() == 0) || parent_frame.getDisegna_fork() == 1){
       // It starts 3 px inside the box's right edge and ends 6 px before the Text Table's left
       // edge, the same end point given to creaFreccia.
       g2.draw(new Line2D.Double(DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() - 3, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 6, DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6, DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 6));                         
       ud.creaFreccia((int) (DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() - 6), (int) (DIST_BORDO_SUPERIORE + DIST_INIZIO_TAB + 6), g2, "destra"); 
     }
   }

   /**
    * Maps a click to a box name by testing rectangles in a fixed order and keeping the first
    * match. Every comparison is strict, so a click exactly on a border matches no box. A click
    * outside all boxes clears the name.
    */
   @Override
   public void mouseClicked(MouseEvent e){
     // The point goes into Thread_Info before the evidenzia_flag check, so it is stored even when
     // selection is off.
     double mouseX = e.getX();
     double mouseY = e.getY();
     Thread_Info.setX_tab(mouseX);
     Thread_Info.setY_tab(mouseY);
     // solo se l'evidenziazione e' attiva
     if(parent_frame.getEvidenzia_flag() == 1){ 
       // The tests read d and ud, which only paint sets, so a click handled before the first paint
       // finds ud null. This rectangle is the whole Process Table, from y 30 to 30 + ALTEZZA_TAB.
       if(mouseX > DIST_BORDO_SINISTRO && mouseX < DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() && mouseY > DIST_BORDO_SUPERIORE && mouseY < DIST_BORDO_SUPERIORE + ud.getALTEZZA_TAB()){
         parent_frame.setEvidenzia("Process Table");
         repaint();
       }
       else if(mouseX > DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() && mouseX < DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + ud.getLARGHEZZA_TAB() && mouseY > DIST_BORDO_SUPERIORE && mouseY < DIST_BORDO_SUPERIORE + ud.getALTEZZA_TAB()){
         // Same y range as the Process Table, in the second column starting at 30 + LARGHEZZA_TAB
         // + DIST_INFRA_TAB.
         parent_frame.setEvidenzia("Text Table");
         repaint();
       }
       // Area Kernel: la seconda area (del Figlio) solo dopo il fork
       else if(((mouseX > DIST_BORDO_SINISTRO && mouseX < DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()) || (mouseX > DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() && mouseX < DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_INFRA_TAB() + ud.getLARGHEZZA_TAB() && parent_frame.getDisegna_fork() == 1 )) && mouseY > d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE && mouseY < d.height - DIST_BORDO_INFERIORE){
         // The y band from height − ALTEZZA_TAB − 50 to height − 50 is the one the kernel and data
         // boxes are drawn in; with a 600 px panel and a table height of 200 it is 350–550.
         parent_frame.setEvidenzia("Area Kernel");
         repaint();
       }
       // dal lato dell'Area Dati
       else if(((mouseX > centroX + DIST_BORDO_SINISTRO  && mouseX < centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB()) || ( mouseX > centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() && mouseX < centroX + DIST_BORDO_SINISTRO + ud.getLARGHEZZA_TAB() + ud.getDIST_DATI() + ud.getLARGHEZZA_TAB()) && parent_frame.getDisegna_fork() == 1) && mouseY > d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE && mouseY < d.height - DIST_BORDO_INFERIORE){
         // In this condition && binds tighter than ||, so the fork check limits only the child
         // data area. The first area at centroX + 30 can be selected with or without a fork.
         parent_frame.setEvidenzia("Area Dati");
         repaint();
       }
       // Area Codice: la seconda area solo quando disegna vale 2
       else if((mouseX > d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() && mouseX < d.width - DIST_BORDO_DESTRO - ud.getLARGHEZZA_COD() + ud.getLARGHEZZA_COD()) && ((mouseY > d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE && mouseY < d.height - ud.getALTEZZA_TAB() - DIST_BORDO_INFERIORE + ud.getALTEZZA_COD()) || (mouseY > d.height - ud.getALTEZZA_COD() - DIST_BORDO_INFERIORE + 10 && mouseY < d.height - DIST_BORDO_INFERIORE + 10 && parent_frame.getDisegna() == 2))){
         // The x range simplifies to the code column, width − 10 − LARGHEZZA_COD to width − 10.
         // The first y range is the upper code box (top at height − ALTEZZA_TAB − 50, ALTEZZA_COD
         // tall). The second is the lower code box from height − ALTEZZA_COD − 40 to height − 40,
         // and it counts only in mode 2.
         parent_frame.setEvidenzia("Area Codice");
         repaint();      
       }
       else{
         // Clearing the name means the next paint passes no box to evidenziaTab and leaves
         // azione_thread as it was.
         parent_frame.setEvidenzia("");
         repaint();
       }    
     }
   }

   /**
    * The other MouseListener methods are required by the interface and left empty; only clicks
    * change the selection.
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
