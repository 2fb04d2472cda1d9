/*
 * Paints the code listing for the current primitive: the call itself and then its three steps, one
 * line per 30 pixels, with a yellow bar behind the line that matches the step number held by
 * Show_code. The font is switched to plain 16 point while drawing and restored afterwards. With no
 * recognised primitive only the default background is painted.
 */
package Principale;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

public class Panel_code extends JPanel {

	private Frame_generale parent_frame ;	// Riferimento al frame genitore
	private Dimension d;
	private Graphics2D g2;	
	public Panel_code(Frame_generale parent_frame)
	{
		this.parent_frame=parent_frame;
	}
	public void paint(Graphics g)
	{
		// Painting the default background first clears the previous highlight.
		super.paint(g);
		d=getSize();
		g2=(Graphics2D) g;
		Font font=getFont();		
		Font f=new Font(font.getFontName(),Font.PLAIN,16);
		g2.setFont(f);
		if(parent_frame.getPrimitiva().equals("Fork"))
		{
			int num_step = parent_frame.getSc().getStep();
			g2.setColor(Color.yellow);
			// Text baselines are 30, 60, 90 and 120 and the bar starts at 10+30*step with height
			// 30, so step 0 covers 10 to 40 around the call and step 3 covers 100 to 130 around
			// the last line.
			g2.fill(new Rectangle2D.Double(0,10+30*num_step,d.width,30));
			g2.setColor(Color.black);
			g2.drawString("pid=fork();",20,30);
			g2.drawString("Creazione Figlio",20,60);
			g2.drawString("Copia Area Kernel",20,90);
			g2.drawString("Copia Area Dati",20,120);
		}
		else if(parent_frame.getPrimitiva().equals("Exec"))
		{
			int num_step = parent_frame.getSc().getStep();
			g2.setColor(Color.yellow);
			g2.fill(new Rectangle2D.Double(0,10+30*num_step,d.width,30));
			g2.setColor(Color.black);
			g2.drawString("execl(pathname,arg0,...);",20,30);
			g2.drawString("Nuova Entry Text Table",20,60);
			g2.drawString("Nuova Area Codice",20,90);
			g2.drawString("Modifica Area Dati",20,120);
		}
		else if(parent_frame.getPrimitiva().equals("Open"))
		{
			int num_step = parent_frame.getSc().getStep();
			g2.setColor(Color.yellow);
			g2.fill(new Rectangle2D.Double(0,10+30*num_step,d.width,30));
			g2.setColor(Color.black);
			g2.drawString("fd=open(name,flag,mode);",20,30);
			g2.drawString("Inserimento fd",20,60);
			g2.drawString("Creazione I/O pointer",20,90);
			g2.drawString("Creazione copia I-node",20,120);
		}
		else if(parent_frame.getPrimitiva().equals("Creat"))
		{
			int num_step = parent_frame.getSc().getStep();
			g2.setColor(Color.yellow);
			g2.fill(new Rectangle2D.Double(0,10+30*num_step,d.width,30));
			g2.setColor(Color.black);
			g2.drawString("fd=creat(name,mode);",20,30);			
			g2.drawString("Creazione file e fd",20,60);
			g2.drawString("Creazione I/O pointer",20,90);
			g2.drawString("Creazione copia I-node",20,120);
		}
		// Restoring the font leaves the Graphics object as paint received it.
		g2.setFont(font);
	}

}
