/*
 * Borderless window holding a read-only, line-wrapping text area, filled through getArea.
 */
package Principale;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JTextArea;

public class Informazioni extends JFrame {

	private JTextArea area = new JTextArea();
	private Frame_generale parent_frame;
	/**
	 * @return the area
	 */
	public JTextArea getArea() {
		return area;
	}
	public Informazioni(Frame_generale parent_frame)
	{
		super();
		area.setBackground(new Color(230,230,250));
		area.setEditable(false);
		this.parent_frame=parent_frame;
		area.setLineWrap(true);
		// Half the panel size, e.g. 700x500 gives 350x250; zero until the panel size is set.
		setSize((int)(parent_frame.getWidth_pan()/2),(int)(parent_frame.getHeight_pan()/2));
		add(area);
		setUndecorated(true);
	}
}
