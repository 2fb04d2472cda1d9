/*
 * Places the main frame's code panel in a small window with two buttons that move a step counter
 * back and forth through the stages of the shown primitive. Each move repaints both the code panel
 * and the main frame, so drawing code that reads the step shows the new stage. Afterwards
 * controlla updates which buttons are enabled.
 */
package Principale;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

// Sotto-finestra che mostra il pannello del codice e permette di scorrere i passaggi.
public class Show_code extends JFrame implements ActionListener{
	private Frame_generale parent_frame;
	
	private Panel_code p_code;
	private JButton btn_down;
	private JButton btn_up;
	
	private int step = 0; // 4 valori previsti: da 0 a 3
	
	public Show_code(Frame_generale pa){
		parent_frame = pa;
		
		setTitle("Unix Function Helper");
		
		p_code = pa.getP_code();
		
		this.setLayout(new BorderLayout());
		
		btn_down = new JButton();
		URL url = getClass().getResource("/Immagini/down.png");
		ImageIcon image = new ImageIcon(url);
		btn_down.setIcon(image);
		btn_down.setToolTipText("Passaggio Successivo");
		btn_down.addActionListener(this);
		
		btn_up = new JButton();
		url = getClass().getResource("/Immagini/up.png");
		image = new ImageIcon(url);
		btn_up.setIcon(image);
		btn_up.setToolTipText("Passaggio Precedente");
		btn_up.addActionListener(this);
		
		JPanel p_btn = new JPanel();
		
		p_btn.add(btn_up);
		p_btn.add(btn_down);
		
		this.add(p_code, BorderLayout.CENTER);
		this.add(p_btn, BorderLayout.SOUTH);
		
		setSize(225, 225);
		
		// Sits at the left edge, a quarter of the way down the screen: on a screen 1080 pixels
		// high, y is 270.
		setLocation(5, (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight()/4);
		
		// The window's close button has no effect, so the window stays open until code hides it.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		setResizable(false);//blocco la ridimensione della finestra
		
		setVisible(false);
	}
	
	/**
	 * Buttons are not updated here, so call controlla afterwards to match them to the new step.
	 */
	public void setStep(int new_step){
		step = new_step;
	}
	
	public int getStep(){
		return step;
	}
	
	/**
	 * actionPerformed changes step without bounds checks, so only these buttons keep it within 0
	 * to 3: pressing down at step 2 gives 3, and down is then disabled.
	 */
	public void controlla(){
		if(step == 0)
			btn_up.setEnabled(false);
		else
			btn_up.setEnabled(true);
		if(step == 3)
			btn_down.setEnabled(false);
		else
			btn_down.setEnabled(true);
	}
	
	public void actionPerformed(ActionEvent e){
		if(e.getSource() == btn_down){
			step += 1;
			p_code.repaint();
			parent_frame.repaint();
		}
		if(e.getSource() == btn_up){
			step -= 1;
			p_code.repaint();
			parent_frame.repaint();
		}
		
		controlla();
	}
}
