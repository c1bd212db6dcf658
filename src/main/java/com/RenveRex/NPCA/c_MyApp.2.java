package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

    int m_KeyPadMouse = 0;
    int m_J_Fullscreen = 0;
    int m_FirstLoad_Jingle = 0;
    int m_x = 0;
    int m_y = 0;
    int m_n = 0;
    float[] m_Logotxt = new float[320];
    int m_w = 0;
    int m_MenuSelect = 0;
    float m_MenuScrollAim = 0.0f;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    int m_GameMode = 0;
    int m_J_WW = 0;
    int m_J_WH = 0;
    float m_J_AX_Level = 0.0f;
    float m_J_AY_Level = 0.0f;
    float m_J_CLS_R = 0.0f;
    float m_J_CLS_G = 0.0f;
    float m_J_CLS_B = 0.0f;
    float m_J_CLS_A = 0.0f;
    float m_J_RetinaD = 0.0f;
    c_Image[] m_img = new c_Image[100];
    int m_J_Loader = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_ToSprites = 0;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int[] m_BadgeGet = new int[16];
    int[] m_BadgeTick = new int[16];
    boolean[] m_Badge = new boolean[256];
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int[] m_High = new int[255000];
    int m_v = 0;
    int m_b = 0;
    int m_g = 0;
    int m_h = 0;
    int[] m_chan = new int[33];
    int m_lmsr = 0;
    int m_fpsr = 0;
    int m_fpsra = 0;
    float m_scaleX = 0.0f;
    float m_scaleY = 0.0f;
    int m_r = 0;
    int m_Orientation = 0;
    int m_sprtup = 0;
    float[] m_sprt = new float[37500];
    int m_a = 0;

    @Override
    public final int p_OnCreate() {
        if (bb_.g_isOuya == 1) {
            bb_.g_overscan = 64.0f;
            this.m_KeyPadMouse = 1;
        }
        this.m_J_Fullscreen = 0;
        this.m_FirstLoad_Jingle = 0;
        p_ResetStars(100);
        this.m_x = 48;
        this.m_y = -160;
        this.m_n = 0;
        while (this.m_n <= 26) {
            // Each of the 27 letters owns 10 floats. Slots 1-2 and 3-4 both start at the same
            // position, and slots 5-6 start at zero.
            this.m_Logotxt[(this.m_n * 10) + 3] = this.m_x;
            this.m_Logotxt[(this.m_n * 10) + 4] = this.m_y;
            this.m_Logotxt[(this.m_n * 10) + 6] = 0.0f;
            this.m_Logotxt[(this.m_n * 10) + 1] = this.m_x;
            this.m_Logotxt[(this.m_n * 10) + 2] = this.m_y;
            this.m_Logotxt[(this.m_n * 10) + 5] = 0.0f;
            this.m_w = 16;
            if (this.m_n > 10) {
                this.m_w = 24;
            }
            if (this.m_n == 7) {
                this.m_w = 12;
            }
            if (this.m_n == 8) {
                this.m_w = 12;
            }
            if (this.m_n == 13) {
                this.m_w = 28;
            }
            if (this.m_n == 14) {
                this.m_w = 22;
            }
            if (this.m_n == 15) {
                this.m_w = 16;
            }
            if (this.m_n < 10) {
                this.m_x += this.m_w;
            }
            // Letter 10 takes the next slot on the first row before the break. Row two starts with
            // letter 11 at x=24, 24 units lower. The first row runs 48, 64, ..., 160, 172, 184,
            // 200.
            if (this.m_n == 10) {
                this.m_x = 24;
                this.m_y += 24;
            }
            if (this.m_n > 10) {
                this.m_x += this.m_w;
            }
            this.m_n++;
        }
        this.m_MenuSelect = 1;
        // Each menu entry is 32 units tall, so selection 1 aims the scroll at -32.
        this.m_MenuScrollAim = -(this.m_MenuSelect * 32.0f);
        if (bb_.g_J_On_Allow == 1) {
            p_GetURL("http://studio.example/housecall.php", "hello=1&gameID=" + String.valueOf(bb_.g_GameNum));
        }
        if (bb_.g_HasMusic == 1) {
            this.m_MusicPlayer.p_JM_Init(32, 6, 6, 6, 4);
        }
        this.m_GameMode = 1;
        bb_app.g_SetUpdateRate(60);
        this.m_J_WW = bb_app.g_DeviceWidth();
        this.m_J_WH = bb_app.g_DeviceHeight();
        this.m_J_AX_Level = 0.0f;
        this.m_J_AY_Level = 0.0f;
        p_Reload();
        this.m_GameType = 2;
        this.m_MenuIn = -32;
        this.m_ToSprites = 50;
        this.m_Paused = 0;
        this.m_PausedMove = -1;
        this.m_PausedIn = -64;
        this.m_n = 0;
        while (this.m_n <= 14) {
            this.m_BadgeGet[this.m_n] = 0;
            this.m_BadgeTick[this.m_n] = 0;
            this.m_n++;
        }
        this.m_n = 0;
        while (this.m_n <= 127) {
            this.m_Badge[this.m_n] = false;
            this.m_n++;
        }
        this.m_n = 0;
        while (this.m_n <= 18) {
            this.m_but[this.m_n] = 0;
            this.m_n++;
        }
        this.m_n = 0;
        while (this.m_n <= 24) {
            this.m_Set[this.m_n] = 0;
            this.m_n++;
        }
        this.m_Set[5] = 1;
        this.m_n = 0;
        while (this.m_n <= 51000) {
            this.m_High[this.m_n] = 0;
            this.m_n++;
        }
        // Load runs after the defaults are set so that stored values replace them.
        p_Load();
        this.m_n = 0;
        while (this.m_n <= 32) {
            // The channel table starts as an identity map from 0 to 32.
            this.m_chan[this.m_n] = this.m_n;
            this.m_n++;
        }
        return 0;
    }

    @Override
    public final int p_OnRender() {
        if (bb_.g_HasMusic == 1) {
            this.m_MusicPlayer.p_JM_Alive_R();
        }
        // The division is skipped when no millisecond has passed, which keeps the previous rate. A
        // 16 ms frame gives 62.
        if (bb_app.g_Millisecs() - this.m_lmsr > 0) {
            this.m_fpsr = 1000 / (bb_app.g_Millisecs() - this.m_lmsr);
        }
        // This is an integer running average that weights the old value 9 to 1.
        this.m_fpsra = ((this.m_fpsra * 9) + this.m_fpsr) / 10;
        this.m_lmsr = bb_app.g_Millisecs();
        bb_graphics.g_SetColor(this.m_J_CLS_R, this.m_J_CLS_G, this.m_J_CLS_B);
        bb_graphics.g_SetAlpha(this.m_J_CLS_A);
        // The clear extends one pixel past each edge so no border strip is left unpainted.
        bb_graphics.g_DrawRect(-1.0f, -1.0f, bb_app.g_DeviceWidth() + 2, bb_app.g_DeviceHeight() + 2);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        if (this.m_J_WW != bb_app.g_DeviceWidth() || this.m_J_WH != bb_app.g_DeviceHeight()) {
            this.m_J_Loader = 1;
            this.m_J_WW = bb_app.g_DeviceWidth();
            this.m_J_WH = bb_app.g_DeviceHeight();
        }
        if (this.m_J_WW == 1920 && this.m_J_WH != 1080) {
        }
        float t_multi = 1.0f;
        // Portrait devices divide by 1.5 times the raw size, which lowers the scale.
        if (bb_app.g_DeviceHeight() > bb_app.g_DeviceWidth()) {
            t_multi = 1.5f;
        }
        this.m_scaleX = (bb_app.g_DeviceWidth() - (bb_.g_overscan * 2.0f)) / (bb_.g_rawscrw * t_multi);
        this.m_scaleY = (bb_app.g_DeviceHeight() - (bb_.g_overscan * 2.0f)) / (bb_.g_rawscrh * t_multi);
        float t_rscaleX = bb_app.g_DeviceWidth() / (bb_.g_rawscrw * t_multi);
        float t_rscaleY = bb_app.g_DeviceHeight() / (bb_.g_rawscrh * t_multi);
        this.m_r = 1;
        if (bb_math.g_Abs2(this.m_scaleY - 1.0f) < bb_math.g_Abs2(this.m_scaleX - 1.0f)) {
            this.m_r = 2;
        }
        // Whenever the scales differ, these two checks override the closeness test, so both axes
        // take the larger scale. For example, 1280x720 against a raw 640x480 with no overscan
        // gives 2 and 1.5, so r=1 and the virtual screen is 640x360.
        if (this.m_scaleX > this.m_scaleY) {
            this.m_r = 1;
        }
        if (this.m_scaleY > this.m_scaleX) {
            this.m_r = 2;
        }
        if (this.m_r == 2) {
            this.m_scaleX = this.m_scaleY;
            t_rscaleX = t_rscaleY;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / t_rscaleX;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / t_rscaleX;
        }
        if (this.m_r == 1) {
            this.m_scaleY = this.m_scaleX;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / t_rscaleX;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / t_rscaleX;
        }
        this.m_Orientation = 1;
        if (bb_.g_jscrh > bb_.g_jscrw) {
            this.m_Orientation = 0;
        }
        // The vertical offset is the overscan scaled by height over width. For example, 64 on
        // 1920x1080 gives 36.
        float t_o2 = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / bb_app.g_DeviceWidth());
        if (this.m_sprtup > 0) {
            // each sprite takes 15 floats; a negative type code selects rectangle, ellipse or line, otherwise it is an image index
            this.m_n = 0;
            // The loop stops at the last complete record, so a trailing partial record of fewer
            // than 15 floats is never read.
            while (this.m_n <= this.m_sprtup - 15) {
                bb_graphics.g_SetAlpha(this.m_sprt[this.m_n + 7]);
                bb_graphics.g_SetColor(this.m_sprt[this.m_n + 10], this.m_sprt[this.m_n + 11], this.m_sprt[this.m_n + 12]);
                float t_5 = this.m_sprt[this.m_n];
                if (t_5 == -3717.0f) {
                    bb_graphics.g_DrawRect((this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_o2, this.m_sprt[this.m_n + 4] * this.m_scaleX, this.m_sprt[this.m_n + 5] * this.m_scaleY);
                } else if (t_5 == -3716.0f) {
                    bb_graphics.g_DrawEllipse((this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_o2, this.m_sprt[this.m_n + 4] * this.m_scaleX, this.m_sprt[this.m_n + 5] * this.m_scaleY);
                } else if (t_5 == -3715.0f) {
                    bb_graphics.g_DrawLine((this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_o2, (this.m_sprt[this.m_n + 4] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 5] * this.m_scaleY) + t_o2);
                } else if (this.m_sprt[this.m_n] > -1.0f && this.m_img[(int) this.m_sprt[this.m_n]] != null) {
                    // Only images are also scaled by m_J_RetinaD; shapes and lines are not.
                    bb_graphics.g_DrawImage2(this.m_img[(int) this.m_sprt[this.m_n]], (this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_o2, this.m_sprt[this.m_n + 3], this.m_sprt[this.m_n + 4] * this.m_scaleX * this.m_J_RetinaD, this.m_sprt[this.m_n + 5] * this.m_scaleY * this.m_J_RetinaD, (int) this.m_sprt[this.m_n + 6]);
                }
                this.m_n += 15;
            }
        }
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        return 0;
    }

    public final int p_iCade(int t_fn) {
        if (t_fn == 1) {
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls = 1;
            // Characters are read until GetChar returns 0, discarding any that were queued before
            // iCade mode started.
            do {
                this.m_a = bb_input.g_GetChar();
            } while (this.m_a != 0);
        }
        if (t_fn == 0) {
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls = 0;
            this.m_n = 0;
            // Button states 0 to 18 are cleared so no press stays held after iCade mode ends.
            while (this.m_n <= 18) {
                this.m_but[this.m_n] = 0;
                this.m_n++;
            }
        }
        return 0;
    }

    public final int p_Save() {
        String t_out = "";
        int t_sum = 0;
        this.m_n = 0;
        // Settings are written as 25 values, then a check sum of each value times its index. With
        // only Set[5]=1 the sum is 5.
        while (this.m_n <= 24) {
            t_out = t_out + String.valueOf(this.m_Set[this.m_n]) + "|";
            t_sum += this.m_Set[this.m_n] * this.m_n;
            this.m_n++;
        }
        t_out = t_out + String.valueOf(t_sum) + "|";
        t_sum = 0;
        // badges are packed 32 to an int
        this.m_w = 0;
        while (this.m_w <= 7) {
            this.m_v = 0;
            this.m_b = 0;
            while (this.m_b <= 31) {
                // Bit b of word w holds Badge[w*32+b], so badges 0 and 2 alone give 5. Setting bit
                // 31 makes the word negative.
                this.m_v += (this.m_Badge[(this.m_w * 32) + this.m_b] ? 1 : 0) << this.m_b;
                this.m_b++;
            }
            t_out = t_out + String.valueOf(this.m_v) + "|";
            t_sum += this.m_v;
            this.m_w++;
        }
        // The badge check value is the plain sum of the eight packed words.
        t_out = t_out + String.valueOf(t_sum) + "|";
        t_sum = 0;
        c_StringStack t_buf = new c_StringStack().m_StringStack_new2();
        this.m_g = 0;
        // Each of the 51005 high-score rows writes High[g], then High[g+51000], then its own check
        // value High[g]*4 + High[g+51000]*(g+3). For g=2 holding 10 and 3, that is 40+15=55.
        while (this.m_g <= 51004) {
            this.m_h = 0;
            while (this.m_h <= 0) {
                t_buf.p_Push7(String.valueOf(this.m_High[(this.m_g * 1) + this.m_h]));
                t_buf.p_Push7("|");
                t_sum += this.m_High[((this.m_g * 1) + this.m_h)] * (this.m_h + 4);
                t_buf.p_Push7(String.valueOf(this.m_High[((this.m_g * 1) + this.m_h) + 51000]));
                t_buf.p_Push7("|");
                t_sum += this.m_High[(((this.m_g * 1) + this.m_h) + 51000)] * ((this.m_g + this.m_h) + 3);
                this.m_h++;
            }
            t_buf.p_Push7(String.valueOf(t_sum));
            t_buf.p_Push7("|");
            t_sum = 0;
            this.m_g++;
        }
        String t_result = t_buf.p_Join("");
        t_out = t_out + t_result;
        if (bb_.g_DebugMode == 1) {
            bb_std_lang.print(t_out);
        }
        bb_app.g_SaveState(t_out);
        return 0;
    }

    @Override
    public final int p_OnSuspend() {
        p_iCade(0);
        if (this.m_GameMode < 10) {
            this.m_Paused = 0;
            this.m_PausedMove = 0;
            this.m_PausedIn = 0;
        }
        // Only modes above 9 come back paused, with the pause panel slid in half the screen
        // height.
        if (this.m_GameMode > 9) {
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        // The app runs at 5 updates per second while suspended; OnResume restores 60.
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }

    @Override
    public final int p_OnResume() {
        if (this.m_GameMode < 10) {
            this.m_Paused = 0;
            this.m_PausedMove = 0;
            this.m_PausedIn = 0;
        }
        if (this.m_GameMode > 9) {
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }

    public final int p_FullscreenFlip() {
        return 0;
    }

    public final float p_StickY(int t_fStick, int t_fController) {
        // A negative controller index returns 0 without polling input.
        if (t_fController > -1) {
            return bb_input.g_JoyY(t_fStick, t_fController);
        }
        return 0.0f;
    }

    public final float p_StickX(int t_fStick, int t_fController) {
        if (t_fController > -1) {
            return bb_input.g_JoyX(t_fStick, t_fController);
        }
        return 0.0f;
    }
}
