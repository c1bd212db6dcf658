package com.RenveRex.NPCA;

// Stand-in for the engine's image: a blank placeholder that only knows its name, frame size and
// frame count (no file is read). Images from fonts/ are the glyph sheets the host reads text from.
public class c_Image{
	public String m_Path="";
	public int m_Width=0;
	public int m_Height=0;
	public int m_Frames=1;
	public boolean m_Font=false;
	public c_Image m_Image_new(String t_path,int t_w,int t_h,int t_frames){
		m_Path=t_path;
		m_Width=t_w;
		m_Height=t_h;
		m_Frames=t_frames;
		m_Font=t_path.startsWith("fonts/");
		return this;
	}
}
