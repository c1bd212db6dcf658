package com.RenveRex.NPCA;

// Stand-in for the engine's HTTP completion callback.
public interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
