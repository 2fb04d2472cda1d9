/*
 * Shows a fixed-size window of four image buttons for picking one of the primitives fork, exec,
 * open and creat. A choice clears the main frame if a primitive was already set, stores the new
 * name and re-enables the main frame. It then asks the main frame to prepare that primitive's
 * drawing, closes this window and repaints the code panel. Closing the window without choosing
 * only re-enables the main frame.
 */
package Principale;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

// Sotto-finestra per la selezione della primitiva da visualizzare.
public class Seleziona extends JFrame implements ActionListener, WindowListener{
	private Frame_generale parent_frame;
	
	private JButton btn_fork;
	private JButton btn_exec;
	private JButton btn_open;
	private JButton btn_creat;
	
	public Seleziona(Frame_generale p){
		super("Seleziona una primitiva");
		
		parent_frame = p;
		
		setSize(550, 375);
		
		setLocationRelativeTo(null);
		setResizable(false);
		
		// The four panels fill the 2x2 grid in the order they are added below: fork and exec on
		// the top row, open and creat on the bottom row.
		setLayout(new GridLayout(2,2));
		
		JPanel panel_fork = new JPanel();
		panel_fork.setLayout(new FlowLayout());
		
		URL url = getClass().getResource("/Immagini/fork.png");
		ImageIcon image = new ImageIcon(url);
		btn_fork = new JButton();
		btn_fork.setIcon(image);
		btn_fork.addActionListener(this);
		panel_fork.add(btn_fork);
		
		JPanel panel_exec = new JPanel();
		
		url = getClass().getResource("/Immagini/exec.png");
		image = new ImageIcon(url);
		btn_exec = new JButton();
		btn_exec.setIcon(image);
		btn_exec.addActionListener(this);
		panel_exec.add(btn_exec);
		
		JPanel panel_open = new JPanel();
		url = getClass().getResource("/Immagini/open.png");
		image = new ImageIcon(url);
		btn_open = new JButton();
		btn_open.setIcon(image);
		btn_open.addActionListener(this);
		panel_open.add(btn_open);
		
		JPanel panel_creat = new JPanel();
		url = getClass().getResource("/Immagini/creat.png");
		image = new ImageIcon(url);
		btn_creat = new JButton();
		btn_creat.setIcon(image);
		btn_creat.addActionListener(this);
		panel_creat.add(btn_creat);
		
		this.getContentPane().add(panel_fork);
		this.getContentPane().add(panel_exec);
		this.getContentPane().add(panel_open);
		this.getContentPane().add(panel_creat);
		this.addWindowListener(this);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e){
		if(e.getSource() == btn_fork){
			// An empty name means no primitive is set yet, so pulisci runs only when replacing an
			// earlier choice, and always before the new name is stored.
			if(!(parent_frame.getPrimitiva().equals("")))
				parent_frame.pulisci();
			
			parent_frame.setPrimitiva("Fork");
			parent_frame.enable();
			parent_frame.prepara_fork();
			this.dispose();
		}
		else
			if(e.getSource() == btn_exec){
				if(!(parent_frame.getPrimitiva().equals("")))
					parent_frame.pulisci();
				
				parent_frame.setPrimitiva("Exec");
				parent_frame.enable();
				parent_frame.prepara_exec();
				this.dispose();
			}
			else
				if(e.getSource() == btn_open){
					if(!(parent_frame.getPrimitiva().equals("")))
						parent_frame.pulisci();
					
					parent_frame.setPrimitiva("Open");
					parent_frame.enable();
					parent_frame.prepara_open();
					this.dispose();
				}
				else
					if(e.getSource() == btn_creat){
						if(!(parent_frame.getPrimitiva().equals("")))
							parent_frame.pulisci();
						
						parent_frame.setPrimitiva("Creat");
						parent_frame.enable();
						parent_frame.prepara_creat();
						this.dispose();
					}
		
		// Runs after any button, once the main frame has prepared the chosen primitive, so the
		// code panel redraws with it.
		parent_frame.getP_code().repaint();
	}

	public void windowActivated(WindowEvent arg0){}
	public void windowClosed(WindowEvent arg0){}

	/**
	 * Closing without a choice keeps the current primitive and only hands control back to the main
	 * frame.
	 */
	public void windowClosing(WindowEvent arg0){
		parent_frame.enable();
		this.dispose();
	}

	public void windowDeactivated(WindowEvent arg0){}
	public void windowDeiconified(WindowEvent arg0){}
	public void windowIconified(WindowEvent arg0){}
	public void windowOpened(WindowEvent arg0){}
}
