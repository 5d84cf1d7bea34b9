package com.braneRo.services;

import java.util.List;

public interface SidebarPageConfig 
{
	
	 /**
	  * The order and mutability of the returned list depend on the implementation.
	  */
	 List <SidebarPage> getPages();  
     /**
      * Returns the SidebarPage with the given page name.
      *
      * @param pagename The page name.
      */
	 SidebarPage getPage(String pagename);
}
